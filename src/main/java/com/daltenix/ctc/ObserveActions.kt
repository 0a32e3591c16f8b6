package com.daltenix.ctc

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/** Hands each state of a speech client to onResult on the main thread, for as long as the scope runs. */
internal open class ObserveStateAction(private val onResult: (String) -> Unit, private val state: StateFlow<String> = RealtimeAsrClient.get().state) : CtcAction() {
    override suspend fun run() {
        state.collect { withContext(Dispatchers.Main) { onResult(it) } }
    }
}

internal class ObserveCallAction(onCall: (String) -> Unit) : ObserveStateAction(onCall, InternalSpeechClient.get().state)

internal class ObserveReadyAction(onResult: (String) -> Unit) : ObserveStateAction(onResult, OverseasSpeechClient.get().state)

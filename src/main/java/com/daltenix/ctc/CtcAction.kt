package com.daltenix.ctc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A block CtcClient launches in its scope. */
internal abstract class CtcAction : suspend (CoroutineScope) -> Unit {

    abstract suspend fun run()

    override suspend fun invoke(scope: CoroutineScope) = run()
}

/**
 * Posts body to path and hands the answer (empty on failure) to onResult on the main thread; a cancelled job
 * reports nothing.
 */
internal suspend fun postTo(path: String, body: Any, onResult: (String) -> Unit) {
    val result = withContext(Dispatchers.IO) { RequestBodyHelper.post(path, body) }
    withContext(Dispatchers.Main) { onResult(result) }
}

package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2AudioSilkyBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException
import java.util.Base64

// Text to audio (the answer carries Base64 audio) and audio to text; the Alt forms use the domestic services.

internal open class Text2AudioAction(private val body: Text2AudioBody, ctc: CtcClient, private val call: ISimpleCallback) : CtcAction() {
    override suspend fun run() {
        postTo("/text2audio", body, SimpleCallbackBridge(call)::invoke)
    }
}

internal open class Text2AudioFailAction(
    private val body: Text2AudioBody,
    private val onFail: (String) -> Unit,
    ctc: CtcClient,
    private val path: String = "/text2audio",
) : CtcAction() {
    override suspend fun run() {
        postTo(path, body, onFail)
    }
}

internal class Text2AudioFailAltAction(body: Text2AudioBody, onFail: (String) -> Unit, ctc: CtcClient) :
    Text2AudioFailAction(body, onFail, ctc, "/text2audio/internal")

internal open class OverseasText2AudioLambda(
    private val body: Text2AudioSilkyBody,
    private val onResult: (String) -> Unit,
    private val path: String = "/text2audio/overseas",
) : CtcAction() {
    override suspend fun run() {
        postTo(path, body, onResult)
    }
}

internal class InternalText2AudioLambda(body: Text2AudioSilkyBody, onResult: (String) -> Unit) :
    OverseasText2AudioLambda(body, onResult, "/text2audio/internal")

internal class InternalText2AudioAltLambda(body: Text2AudioSilkyBody, onResult: (String) -> Unit) :
    OverseasText2AudioLambda(body, onResult, "/text2audio/internal/alt")

internal open class RawAudio2TextAction(
    private val body: Audio2TextBodyRaw,
    ctc: CtcClient,
    private val call: ISimpleCallback,
    private val path: String = "/audio2text",
) : CtcAction() {
    override suspend fun run() {
        postTo(path, body, SimpleCallbackBridge(call)::invoke)
    }
}

internal class RawAudio2TextAltAction(body: Audio2TextBodyRaw, ctc: CtcClient, call: ISimpleCallback) :
    RawAudio2TextAction(body, ctc, call, "/audio2text/internal")

/** Sends the audio file at body.path; a file that cannot be read gives an empty answer. */
internal class Audio2TextAction(private val body: Audio2TextBody, private val ctc: CtcClient, private val call: ISimpleCallback) : CtcAction() {
    override suspend fun run() {
        val audio = try { File(body.path).takeIf { it.isFile }?.readBytes() } catch (e: IOException) { null }
        if (audio == null) {
            withContext(Dispatchers.Main) { call.onSuccess("") }
            return
        }
        RawAudio2TextAction(Audio2TextBodyRaw(body.tid, Base64.getEncoder().encodeToString(audio), body.language), ctc, call).run()
    }
}

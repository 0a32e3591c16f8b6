/*
 * Speech recognition clients built on one base. open starts a fresh BinaryAudioStreamReader and
 * sets state to ready, feedAudio writes pieces into it, and recognizeFed reads it to the end and
 * then posts the whole recording as Base64 to the session's path. Each client is one shared
 * instance that owns an IO scope, and callbacks launched there run on an IO thread, not on the
 * main thread.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AsrModel
import com.daltenix.ctc.base.AsrSilkyModel
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.TranslateBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.daltenix.ctc.stream.BinaryAudioStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Base64
import java.util.UUID

/**
 * A speech session: audio fed in pieces (16 kHz, 16-bit mono PCM) is gathered through a
 * BinaryAudioStreamReader until the last piece, then sent to the recognition service at path. state tells
 * "idle", "ready", "speaking", "closed", "paused" or "stopped".
 */
open class SpeechSession(private val path: String) {

    val state = MutableStateFlow("idle")
    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings, and cancelChildren in
     * release leaves the scope itself open for later calls.
     */
    protected val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var reader: BinaryAudioStreamReader? = null

    protected fun open() {
        reader?.close()
        reader = BinaryAudioStreamReader(16000).onEventChange({ state.value = "speaking" }, { state.value = "closed" })
        state.value = "ready"
    }

    open fun feedAudio(bytes: ByteArray, isLast: Boolean) {
        // Audio fed before open, or after stop, is dropped silently.
        val current = reader ?: return
        current.writeByBytes(bytes)
        if (isLast) current.close()
    }

    /** Blocks until the last piece was fed, then returns the recognized text (empty when nothing was). */
    protected fun recognizeFed(language: String): String {
        val current = reader ?: return ""
        val audio = ByteArrayOutputStream()
        // 3200 bytes hold 100 ms of this audio: 16 000 samples × 2 bytes ÷ 10.
        val buffer = ByteArray(3200)
        while (true) {
            val count = current.read(buffer)
            // A count of 0 or less ends the loop; whatever was gathered is still sent, even when
            // that is nothing.
            if (count <= 0) break
            audio.write(buffer, 0, count)
        }
        return transcribe(audio.toByteArray(), language)
    }

    protected fun transcribe(audio: ByteArray, language: String): String {
        // Each request gets a fresh random tid; Base64 grows the audio by a third, so one second
        // (32 000 bytes) becomes 42 668 characters.
        val body = Audio2TextBodyRaw(UUID.randomUUID().toString(), Base64.getEncoder().encodeToString(audio), language)
        return decoder().text(RequestBodyHelper.post(path, body))
    }

    open fun stop() {
        reader?.close()
        reader = null
        state.value = "stopped"
    }
}

/** Recognizes whole recordings read from a stream. */
class StreamAsrClient private constructor() : SpeechSession("/audio2text") {

    private var model = AsrModel()

    fun setModel(model: AsrModel) {
        this.model = model
    }

    fun transcribe(inputStream: InputStream, onResult: (String) -> Unit) {
        // The model is read when the coroutine runs, so a setModel right after this call can still
        // change the language.
        scope.launch { onResult(transcribe(inputStream.use { it.readBytes() }, model.language)) }
    }

    fun release() {
        scope.coroutineContext.cancelChildren()
        stop()
    }

    companion object {
        private val instance = StreamAsrClient()

        fun get(): StreamAsrClient = instance
    }
}

/** A live session: connect, feed audio, and the text arrives after the last piece. */
class RealtimeAsrClient private constructor() : SpeechSession("/audio2text") {

    private var model = AsrModel()

    fun setModel(model: AsrModel) {
        this.model = model
    }

    fun connect(onClose: () -> Unit, onReady: () -> Unit, onResult: (String) -> Unit) {
        // onReady runs at once on the caller's thread, before any audio; the launch then holds an
        // IO thread in recognizeFed, and onClose follows the result there.
        open()
        onReady()
        scope.launch {
            onResult(recognizeFed(model.language))
            onClose()
        }
    }

    fun release() {
        scope.coroutineContext.cancelChildren()
        stop()
    }

    companion object {
        private val instance = RealtimeAsrClient()

        fun get(): RealtimeAsrClient = instance
    }
}

/** Recognition and text translation through the overseas services. */
class OverseasSpeechClient private constructor() : SpeechSession("/audio2text/overseas") {

    private var currentModel = AsrSilkyModel()

    fun getCurrentModel(): AsrSilkyModel = currentModel

    fun start(model: AsrSilkyModel) {
        currentModel = model
        open()
    }

    /**
     * Runs on the caller's thread and blocks it for the whole read and request; recognize does the
     * same inside the scope.
     */
    fun recognizeBlocking(language: String, onResult: (String) -> Unit) {
        onResult(recognizeFed(language))
    }

    fun recognize(language: String, onResult: (String) -> Unit) {
        scope.launch { onResult(recognizeFed(language)) }
    }

    fun translate(body: TranslateBody, call: ISimpleCallback) {
        scope.launch { call.onSuccess(RequestBodyHelper.post("/translate/overseas", body)) }
    }

    /**
     * Only state changes; the reader keeps taking audio.
     */
    fun pause() {
        state.value = "paused"
    }

    fun reset() {
        // stop sets stopped and the next line sets idle, so a StateFlow collector may see only
        // idle.
        stop()
        state.value = "idle"
    }

    companion object {
        private val instance = OverseasSpeechClient()

        fun get(): OverseasSpeechClient = instance
    }
}

/** Recognition through the domestic services. */
class InternalSpeechClient private constructor() : SpeechSession("/audio2text/internal") {

    private var model = AsrSilkyModel()

    fun start(model: AsrSilkyModel) {
        this.model = model
        open()
    }

    fun recognize(model: AsrSilkyModel?, onResult: (String) -> Unit) {
        // A null model falls back to the one given to start; the qualified this picks the field
        // over the parameter.
        scope.launch { onResult(recognizeFed((model ?: this@InternalSpeechClient.model).language)) }
    }

    companion object {
        private val instance = InternalSpeechClient()

        fun get(): InternalSpeechClient = instance
    }
}

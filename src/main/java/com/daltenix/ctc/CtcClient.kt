/*
 * A single lazily built instance, reached through get(), fronts the config and speech singletons
 * and launches action objects as coroutines on its own scope, mostly on Dispatchers.IO. Launching
 * methods return before the work runs, so results arrive only through the caller's callbacks. Four
 * launchers also register their Job in pendingJobs under a fresh UUID, which the cancel methods
 * take to stop it. Many query methods follow their main launch with a batchRequest carrying one
 * AnalysisModel built from a label and an id. Recognition is spread over RealtimeAsrClient,
 * StreamAsrClient, OverseasSpeechClient and InternalSpeechClient, each reached through its own
 * methods here.
 */
package com.daltenix.ctc

import android.content.Context
import android.content.res.Configuration
import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.AnalysisModel
import com.daltenix.ctc.base.AsrModel
import com.daltenix.ctc.base.AsrSilkyModel
import com.daltenix.ctc.base.Audio2TextBody
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.ChatResponseResult
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.HealthDataBody
import com.daltenix.ctc.base.HealthQABody
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.base.Text2AudioSilkyBody
import com.daltenix.ctc.base.Text2MusicBody
import com.daltenix.ctc.base.TranslateBody
import com.daltenix.ctc.helper.resultUtils.Decoder
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.xe2
import java.io.InputStream
import java.util.Locale
import java.util.UUID
import java.util.concurrent.ExecutionException

/**
 * The private constructor leaves the companion's get() as the only way to obtain an instance.
 */
class CtcClient private constructor() {

    /**
     * Assigned only in initialize, before the network setup call runs.
     */
    private var appContext: Context? = null

    /**
     * Created on first launch with no lock, since LazyThreadSafetyMode.NONE is used; actions
     * launched without a dispatcher run on Dispatchers.Default.
     */
    private val scope by lazy(LazyThreadSafetyMode.NONE) { CoroutineScope(Dispatchers.Default) }
    private val decoder by lazy(LazyThreadSafetyMode.NONE) { Decoder() }

    // running jobs, keyed by the id handed back to the caller
    private var pendingJobs: HashMap<String, Job> = hashMapOf()

    /**
     * Per-key accumulated text for appendText; a plain HashMap with no lock around it in this
     * class.
     */
    private val textBuffers by lazy(LazyThreadSafetyMode.NONE) { hashMapOf<String, String>() }

    /**
     * Writes through ConfigManager.setOverseasFlag; setOverseas below calls a different
     * ConfigManager setter, and isOverseas reads getConfig().isOversea() instead.
     */
    fun setOverseasFlag(isOverseas: Boolean) {
        ConfigManager.get().setOverseasFlag(isOverseas)
    }

    fun isOverseas(): Boolean {
        return ConfigManager.get().getConfig().isOversea()
    }

    fun setOverseas(isOverseas: Boolean) {
        ConfigManager.get().setOverseas(isOverseas)
    }

    private fun attachContext(context: Context) {
        ContextHolder.get().init(context)
    }

    /**
     * Takes the first, highest-priority locale of the configuration; Configuration.getLocales
     * needs API level 24 or later.
     */
    private fun getLocale(configuration: Configuration): Locale {
        return configuration.locales.get(0)
    }

    /**
     * Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
     */
    private fun parseChatResponse(json: String): ChatResponseResult {
        return Gson().fromJson(json, ChatResponseResult::class.java)
    }

    // appends text to the buffer kept under the key and returns the whole buffer
    private fun appendText(key: String, text: String): String {
        // With "ab" stored under the key and text "c", "abc" is stored and returned; a missing key
        // starts from an empty buffer.
        val merged = StringBuilder().apply {
            append(textBuffers[key] ?: "")
            append(text)
        }.toString()
        textBuffers[key] = merged
        return merged
    }

    fun initialize(context: Context, map: Map<String, Any>, onSuccess: (String) -> Unit, onErrorCall: (String) -> Unit) {
        // The catch covers only the synchronous setup; once loadConfig has launched, its outcome
        // reaches onSuccess or onErrorCall from the coroutine, and an exception without a message
        // is reported as an empty string.
        try {
            this.appContext = context
            // Passes ConfigManager.baseUrl and the context to xe2.a.l with a block that calls
            // configureClient on its receiver; this runs before loadConfig is launched.
            xe2.a.l(ConfigManager.baseUrl, context) { configureClient(this) }
            loadConfig(map, onSuccess, onErrorCall)
        } catch (e: Exception) {
            e.printStackTrace()
            onErrorCall(e.message ?: "")
        }
    }

    fun abortRequest(uuid: String) {
        // Every pendingJobs access locks on the map itself, since launches, completion handlers
        // and cancels can come from different threads. The entry is removed under the lock and the
        // job cancelled outside it; an unknown or already finished id finds nothing. Cancellation
        // is cooperative, so the action stops only at its next suspension point or cancellation
        // check.
        synchronized(pendingJobs) { pendingJobs.remove(uuid) }?.let { job ->
            if (job.isActive) job.cancel()
        }
    }

    fun cancelTask(uuid: String) {
        // Same removal and cancel as abortRequest; any of the four cancel methods stops a job
        // started by aiGcRequest, aiGcAlt, sendGptAi or startGptJob.
        synchronized(pendingJobs) { pendingJobs.remove(uuid) }?.let { job ->
            if (job.isActive) job.cancel()
        }
    }

    fun cancelJob(uuid: String) {
        synchronized(pendingJobs) { pendingJobs.remove(uuid) }?.let { job ->
            if (job.isActive) job.cancel()
        }
    }

    fun cancelRequest(uuid: String) {
        synchronized(pendingJobs) { pendingJobs.remove(uuid) }?.let { job ->
            if (job.isActive) job.cancel()
        }
    }

    fun resetSession() {
        OverseasSpeechClient.get().reset()
    }

    fun pauseSession() {
        OverseasSpeechClient.get().pause()
    }

    fun stopStream() {
        InternalSpeechClient.get().stop()
    }

    /**
     * Stops the overseas client only while the overseas flag is set; exceptions are printed, not
     * rethrown.
     */
    fun stopOverseasSession() {
        try {
            if (isOverseas()) {
                OverseasSpeechClient.get().stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setAsrModel(model: AsrModel) {
        // Both ASR clients get the same model, so stream and realtime recognition use one model.
        StreamAsrClient.get().setModel(model)
        RealtimeAsrClient.get().setModel(model)
    }

    fun transcribeStream(inputStream: InputStream, onResult: (String) -> Unit) {
        StreamAsrClient.get().transcribe(inputStream, onResult)
    }

    fun releaseResources() {
        // Each release has its own try, so a failure in the stream client still lets the realtime
        // client be released.
        try {
            StreamAsrClient.get().release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            RealtimeAsrClient.get().release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun connectAsr(onClose: () -> Unit, onReady: () -> Unit, onResult: (String) -> Unit) {
        RealtimeAsrClient.get().connect(onClose, onReady, onResult)
    }

    fun observeState(onResult: (String) -> Unit) {
        // Results arrive through onResult from the IO context; this Job is not put in pendingJobs,
        // so none of the cancel methods can stop it.
        scope.launch(Dispatchers.IO, block = ObserveStateAction(onResult))
    }

    fun feedAudio(bytes: ByteArray, isLast: Boolean) {
        RealtimeAsrClient.get().feedAudio(bytes, isLast)
    }

    fun observeCall(onCall: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = ObserveCallAction(onCall))
    }

    /**
     * Declares both checked exceptions so Java callers can catch them around the blocking
     * recognition.
     */
    @Throws(InterruptedException::class, ExecutionException::class)
    fun recognizeSilky(model: AsrSilkyModel?, onResult: (String) -> Unit) {
        val client = OverseasSpeechClient.get()
        // A null model falls back to the client's current model; for example, a null model with a
        // current language of "" ends up as "zh-CN" below.
        val language = if (model != null) model.language else OverseasSpeechClient.get().getCurrentModel().language
        // an empty language falls back to Mandarin
        client.recognizeBlocking(if (language.isNotEmpty()) language else "zh-CN", onResult)
    }

    /**
     * Same language choice as recognizeSilky, but calls recognize instead of recognizeBlocking and
     * declares no checked exceptions.
     */
    fun recognizeSilkyAlt(model: AsrSilkyModel?, onResult: (String) -> Unit) {
        val client = OverseasSpeechClient.get()
        val language = if (model != null) model.language else OverseasSpeechClient.get().getCurrentModel().language
        // an empty language falls back to Mandarin
        client.recognize(if (language.isNotEmpty()) language else "zh-CN", onResult)
    }

    fun startAsr(asrModel: AsrSilkyModel) {
        OverseasSpeechClient.get().start(asrModel)
    }

    fun observeReady(onResult: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = ObserveReadyAction(onResult))
    }

    /**
     * Feeds OverseasSpeechClient, while feedAudio feeds RealtimeAsrClient and feedAudioStart feeds
     * InternalSpeechClient.
     */
    fun feedAudioDirect(bytes: ByteArray, isLast: Boolean) {
        OverseasSpeechClient.get().feedAudio(bytes, isLast)
    }

    /**
     * The Start-suffixed methods all go to InternalSpeechClient, which receives the nullable model
     * as is.
     */
    fun recognizeSilkyStart(model: AsrSilkyModel?, onResult: (String) -> Unit) {
        InternalSpeechClient.get().recognize(model, onResult)
    }

    fun startAsrStart(asrModel: AsrSilkyModel) {
        InternalSpeechClient.get().start(asrModel)
    }

    fun feedAudioStart(bytes: ByteArray, isLast: Boolean) {
        InternalSpeechClient.get().feedAudio(bytes, isLast)
    }

    fun text2Audio(body: Text2AudioBody, call: ISimpleCallback) {
        // Returns at once; the outcome arrives only through call, from the Dispatchers.IO context.
        scope.launch(Dispatchers.IO, block = Text2AudioAction(body, this, call))
    }

    fun text2AudioFail(body: Text2AudioBody, onFail: (String) -> Unit) {
        // Only an onFail callback is handed to the action, together with this client.
        scope.launch(Dispatchers.IO, block = Text2AudioFailAction(body, onFail, this))
    }

    fun text2AudioFailAlt(body: Text2AudioBody, onFail: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = Text2AudioFailAltAction(body, onFail, this))
    }

    fun chat(body: ChatRequestBody, call: ISimpleCallback) {
        scope.launch(Dispatchers.IO, block = ChatAction(body, this, call))
    }

    fun chatAlt(body: ChatRequestBody, call: ISimpleCallback) {
        scope.launch(Dispatchers.IO, block = ChatAltAction(body, this, call))
    }

    /**
     * Wraps the callbacks in GptChatCallback together with this client and the gpt body, then
     * sends gpt.gptBody through chat; sendGptInternal does the same with GptInternalChatCallback
     * and chatAlt.
     */
    private fun sendGpt(gpt: GPTInternalBody, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        chat(gpt.gptBody, GptChatCallback(onSuccess, this, gpt, onError))
    }

    private fun sendGptInternal(gpt: GPTInternalBody, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        chatAlt(gpt.gptBody, GptInternalChatCallback(onSuccess, this, gpt, onError))
    }

    fun chatPictureRetry(body: ChatPictureRequestBody, call: IChatPictureCallback) {
        // The three picture chats differ only in the action launched; AiGcResponseCallback goes
        // through chatWithPicture.
        scope.launch(Dispatchers.IO, block = ChatPictureRetryAction(body, call, this))
    }

    fun chatWithPicture(body: ChatPictureRequestBody, call: IChatPictureCallback) {
        scope.launch(Dispatchers.IO, block = ChatPictureAction(body, call, this))
    }

    fun chatPictureAlt(body: ChatPictureRequestBody, call: IChatPictureCallback) {
        scope.launch(Dispatchers.IO, block = ChatPictureAltAction(body, call, this))
    }

    fun rawAudioToText(body: Audio2TextBodyRaw, call: ISimpleCallback) {
        scope.launch(Dispatchers.IO, block = RawAudio2TextAction(body, this, call))
    }

    fun rawAudioToTextAlt(body: Audio2TextBodyRaw, call: ISimpleCallback) {
        scope.launch(Dispatchers.IO, block = RawAudio2TextAltAction(body, this, call))
    }

    fun audioToText(body: Audio2TextBody, call: ISimpleCallback) {
        scope.launch(Dispatchers.IO, block = Audio2TextAction(body, this, call))
    }

    fun aiGcRequest(body: AiGcBody, onAsrResult: (String) -> Unit, onAiGcResult: IChatPictureCallback): String {
        // The job is launched before its id is stored and the completion handler added after; if
        // the job has already finished by then, invokeOnCompletion runs the handler at once, so
        // the entry is removed either way. For example, an id passed to cancelRequest after
        // completion finds no entry.
        val job = scope.launch(Dispatchers.IO, block = AiGcAction(body, onAsrResult, this, onAiGcResult))
        val uuid = UUID.randomUUID().toString()
        synchronized(pendingJobs) { pendingJobs[uuid] = job }
        job.invokeOnCompletion { synchronized(pendingJobs) { pendingJobs.remove(uuid) } }
        // The returned id is the only handle for cancelling this job.
        return uuid
    }

    fun aiGcAlt(body: AiGcBody, onAsrResult: (String) -> Unit, onAiGcResult: IChatPictureCallback): String {
        val job = scope.launch(Dispatchers.IO, block = AiGcAltAction(body, onAsrResult, this, onAiGcResult))
        val uuid = UUID.randomUUID().toString()
        synchronized(pendingJobs) { pendingJobs[uuid] = job }
        job.invokeOnCompletion { synchronized(pendingJobs) { pendingJobs.remove(uuid) } }
        return uuid
    }

    fun sendGptAi(body: GPTInternalBody, onAsrResult: ((String) -> Unit)?, onAiResult: (String) -> Unit, onTtsResult: (String) -> Unit): String {
        // Same id registration as aiGcRequest; onAsrResult may be null and is passed to the action
        // as is.
        val job = scope.launch(Dispatchers.IO, block = GptInternalAction(onAsrResult, body, this, onAiResult, onTtsResult))
        val uuid = UUID.randomUUID().toString()
        synchronized(pendingJobs) { pendingJobs[uuid] = job }
        job.invokeOnCompletion { synchronized(pendingJobs) { pendingJobs.remove(uuid) } }
        return uuid
    }

    fun startGptJob(body: GPTInternalBody, onAsrResult: ((String) -> Unit)?, onAiResult: (String) -> Unit, onTtsResult: (String) -> Unit): String {
        val job = scope.launch(Dispatchers.IO, block = GptAction(onAsrResult, body, this, onAiResult, onTtsResult))
        val uuid = UUID.randomUUID().toString()
        synchronized(pendingJobs) { pendingJobs[uuid] = job }
        job.invokeOnCompletion { synchronized(pendingJobs) { pendingJobs.remove(uuid) } }
        return uuid
    }

    internal fun forwardGpt(gpt: GPTInternalBody, onAi: (String) -> Unit, onFinish: (String) -> Unit) {
        // onFinish fills sendGpt's onError slot, so whatever GptChatCallback reports as an error
        // reaches onFinish.
        sendGpt(gpt, onAi, onFinish)
    }

    internal fun forwardGptInternal(gpt: GPTInternalBody, onAi: (String) -> Unit, onFinish: (String) -> Unit) {
        sendGptInternal(gpt, onAi, onFinish)
    }

    fun translateQuery(body: QueryBody, call: ISimpleCallback) {
        // first() throws NoSuchElementException on an empty query and the cast throws
        // ClassCastException for another body type, both before any request starts and outside the
        // try below.
        val pack = body.query.first() as TranslateBody
        // The anonymous callback forwards only onSuccess to call.
        OverseasSpeechClient.get().translate(pack, object : ISimpleCallback {
            override fun onSuccess(result: String) {
                call.onSuccess(result)
            }
        })
        try {
            // The try catches failures in building the model or launching; the batch result is
            // dropped by the empty lambda.
            batchRequest(listOf(AnalysisModelFactory.create("translateWithBodyOverseas", pack.tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun translateText(body: QueryBody, call: ISimpleCallback) {
        this.queryTts(body) { result -> call.onSuccess(result) }
        try {
            // Here the cast sits inside the try, so a wrong first element is only printed, after
            // queryTts has already launched.
            batchRequest(listOf(AnalysisModelFactory.create("translateWithBody", (body.query.first() as TranslateBody).tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun queryTts(body: QueryBody, listener: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = QueryTtsAction(body, listener))
    }

    fun text2Music(body: Text2MusicBody, onResult: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = Text2MusicAction(body, onResult))
        try {
            // No tid is taken from the body here, so each call gets a fresh random UUID as its id.
            batchRequest(listOf(AnalysisModelFactory.create("text2Music", UUID.randomUUID().toString()))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadConfig(map: Map<String, Any>, onSuccess: (String) -> Unit, onError: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = LoadConfigAction(map, this, onSuccess, onError))
    }

    fun healthAnalysis(body: QueryBody, call: ISimpleCallback) {
        // healthAnalysis and queryHealthQa follow translateText: queryTts handles the request, and
        // the batch entry uses the tid of the first item cast to HealthDataBody or HealthQABody.
        this.queryTts(body) { result -> call.onSuccess(result) }
        try {
            batchRequest(listOf(AnalysisModelFactory.create("healthAnalysisWithBody", (body.query.first() as HealthDataBody).tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun queryHealthQa(body: QueryBody, call: ISimpleCallback) {
        this.queryTts(body) { result -> call.onSuccess(result) }
        try {
            batchRequest(listOf(AnalysisModelFactory.create("healthQAWithBody", (body.query.first() as HealthQABody).tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun text2AudioOverseas(body: Text2AudioSilkyBody, onResult: (String) -> Unit) {
        // Launched without Dispatchers.IO, so it runs on the scope's Dispatchers.Default.
        this.scope.launch(block = OverseasText2AudioLambda(body, onResult))
        try {
            batchRequest(listOf(AnalysisModelFactory.create("text2AudioOverseas", body.tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun text2AudioInternal(body: Text2AudioSilkyBody, onResult: (String) -> Unit) {
        // Runs on Dispatchers.Default like text2AudioOverseas; this and text2AudioInternalAlt send
        // the same batch label with body.tid.
        this.scope.launch(block = InternalText2AudioLambda(body, onResult))
        try {
            batchRequest(listOf(AnalysisModelFactory.create("text2AudioInternal for iflyte", body.tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun text2AudioInternalAlt(body: Text2AudioSilkyBody, onResult: (String) -> Unit) {
        this.scope.launch(block = InternalText2AudioAltLambda(body, onResult))
        try {
            batchRequest(listOf(AnalysisModelFactory.create("text2AudioInternal for iflyte", body.tid))) { }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun batchRequest(list: List<AnalysisModel>, onResult: (String) -> Unit) {
        // The launch returns at once; onResult receives whatever BatchRequestAction passes back.
        this.scope.launch(Dispatchers.IO, block = BatchRequestAction(onResult, list))
    }

    fun queryByType(type: Int, content: String?, onCall: (String) -> Unit) {
        scope.launch(Dispatchers.IO, block = QueryByTypeAction(onCall, type, content))
    }

    companion object {
        /**
         * A SYNCHRONIZED lazy builds exactly one instance even when get() is first called from
         * several threads at once.
         */
        val instance: CtcClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CtcClient() }

        fun get(): CtcClient = instance
    }
}

/*
 * Turns a prompt into pictures. ChatPictureAction posts the picture request, asks again while the
 * answer holds no pictures, and reports on the main thread. AiGcAction first takes body.text or
 * posts the audio for recognition, shows the prompt through onAsrResult, then passes a translation
 * query to CtcClient with an AiGcResponseCallback built from the body and onAiGcResult. The
 * subclasses change only the path, the number of tries or which CtcClient translate method runs.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatPictureRequestBody
import com.daltenix.ctc.base.PictureResult
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.TranslateBody
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Draws the picture of params.tag; success gives (prompt, picture URL) pairs, otherwise onFail the reason. */
internal open class ChatPictureAction(
    private val body: ChatPictureRequestBody,
    private val call: IChatPictureCallback,
    ctc: CtcClient,
    private val path: String = "/picture",
    private val tries: Int = 1,
) : CtcAction() {
    override suspend fun run() {
        var result: PictureResult? = null
        // Each pass posts only while the last answer had no pictures: with tries = 3 and pictures
        // in the second answer, the third pass does nothing.
        repeat(tries) {
            if (result?.data.isNullOrEmpty()) {
                result = Gson().fromJson(RequestBodyHelper.post(path, body), PictureResult::class.java)
            }
        }
        val items = result?.data
        withContext(Dispatchers.Main) {
            if (items.isNullOrEmpty()) {
                // An empty answer parses to null and leaves no msg, so the fixed text becomes the
                // reason.
                call.onFail(result?.msg ?: "picture request failed")
            } else {
                call.onSuccess(items.map { Pair(it.prompt, it.url) })
            }
        }
    }
}

internal class ChatPictureRetryAction(body: ChatPictureRequestBody, call: IChatPictureCallback, ctc: CtcClient) :
    ChatPictureAction(body, call, ctc, tries = 3)

internal class ChatPictureAltAction(body: ChatPictureRequestBody, call: IChatPictureCallback, ctc: CtcClient) :
    ChatPictureAction(body, call, ctc, "/picture/internal")

/**
 * Recognizes the spoken prompt (or takes body.text), hands it to onAsrResult, translates it to English and,
 * through AiGcResponseCallback, draws the picture.
 */
internal open class AiGcAction(
    private val body: AiGcBody,
    private val onAsrResult: (String) -> Unit,
    protected val ctc: CtcClient,
    private val onAiGcResult: IChatPictureCallback,
) : CtcAction() {
    override suspend fun run() {
        val text = if (body.audio.isNullOrEmpty()) body.text else
            decoder().text(RequestBodyHelper.post("/audio2text", Audio2TextBodyRaw(body.picture.tid, body.audio, body.language)))
        withContext(Dispatchers.Main) {
            onAsrResult(text)
            // An empty prompt ends the flow here, after onAsrResult has already seen it.
            if (text.isEmpty()) {
                onAiGcResult.onFail("no prompt recognized")
            } else {
                translate(QueryBody(listOf(TranslateBody(body.picture.tid, text, body.language, "en-US"))), AiGcResponseCallback(body, ctc, onAiGcResult))
            }
        }
    }

    /**
     * Called on the main thread inside the block above; subclasses override it to pick the
     * CtcClient method.
     */
    protected open fun translate(query: QueryBody, next: AiGcResponseCallback) = ctc.translateText(query, next)
}

internal class AiGcAltAction(body: AiGcBody, onAsrResult: (String) -> Unit, ctc: CtcClient, onAiGcResult: IChatPictureCallback) :
    AiGcAction(body, onAsrResult, ctc, onAiGcResult) {
    override fun translate(query: QueryBody, next: AiGcResponseCallback) = ctc.translateQuery(query, next)
}

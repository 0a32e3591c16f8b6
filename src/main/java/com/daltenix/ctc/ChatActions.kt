package com.daltenix.ctc

import com.daltenix.ctc.base.Audio2TextBodyRaw
import com.daltenix.ctc.base.ChatRequestBody
import com.daltenix.ctc.base.GPTInternalBody
import com.daltenix.ctc.base.Text2AudioBody
import com.daltenix.ctc.interfaces.ISimpleCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Chat and GPT turns; the Alt forms use the domestic ("internal") services.

internal open class ChatAction(
    private val body: ChatRequestBody,
    ctc: CtcClient,
    private val call: ISimpleCallback,
    private val path: String = "/chat",
) : CtcAction() {
    override suspend fun run() {
        postTo(path, body, SimpleCallbackBridge(call)::invoke)
    }
}

internal class ChatAltAction(body: ChatRequestBody, ctc: CtcClient, call: ISimpleCallback) :
    ChatAction(body, ctc, call, "/chat/internal")

/**
 * Takes the chat answer: the answer text goes to onSuccess, then its speech (text-to-audio answer) to onError;
 * a failed chat gives onError an empty string.
 */
internal open class GptChatCallback(
    private val onSuccess: (String) -> Unit,
    private val ctc: CtcClient,
    private val gpt: GPTInternalBody,
    private val onError: (String) -> Unit,
) : ISimpleCallback {
    override fun onSuccess(result: String) {
        val answer = decoder().text(result)
        if (answer.isEmpty()) {
            onError("")
            return
        }
        onSuccess.invoke(answer)
        speak(Text2AudioBody(gpt.gptBody.tid, answer, gpt.voice))
    }

    protected open fun speak(body: Text2AudioBody) = ctc.text2AudioFail(body, onError)
}

internal class GptInternalChatCallback(onSuccess: (String) -> Unit, private val ctc: CtcClient, gpt: GPTInternalBody, private val onError: (String) -> Unit) :
    GptChatCallback(onSuccess, ctc, gpt, onError) {
    override fun speak(body: Text2AudioBody) = ctc.text2AudioFailAlt(body, onError)
}

/** Recognizes the question's audio first when there is some (onAsrResult gets the text), then chats. */
internal open class GptAction(
    private val onAsrResult: ((String) -> Unit)?,
    private val body: GPTInternalBody,
    protected val ctc: CtcClient,
    private val onAiResult: (String) -> Unit,
    private val onTtsResult: (String) -> Unit,
) : CtcAction() {
    override suspend fun run() {
        var gpt = body
        if (!body.audio.isNullOrEmpty()) {
            val raw = Audio2TextBodyRaw(body.gptBody.tid, body.audio, body.gptBody.language)
            val text = decoder().text(RequestBodyHelper.post(asrPath(), raw))
            withContext(Dispatchers.Main) { onAsrResult?.invoke(text) }
            gpt = body.copy(gptBody = body.gptBody.copy(content = text))
        }
        forward(gpt, onAiResult, onTtsResult)
    }

    protected open fun asrPath() = "/audio2text"

    protected open fun forward(gpt: GPTInternalBody, onAi: (String) -> Unit, onFinish: (String) -> Unit) =
        ctc.forwardGpt(gpt, onAi, onFinish)
}

internal class GptInternalAction(onAsrResult: ((String) -> Unit)?, body: GPTInternalBody, ctc: CtcClient, onAiResult: (String) -> Unit, onTtsResult: (String) -> Unit) :
    GptAction(onAsrResult, body, ctc, onAiResult, onTtsResult) {
    override fun asrPath() = "/audio2text/internal"

    override fun forward(gpt: GPTInternalBody, onAi: (String) -> Unit, onFinish: (String) -> Unit) =
        ctc.forwardGptInternal(gpt, onAi, onFinish)
}

package com.daltenix.ctc.helper.resultUtils

import com.daltenix.ctc.base.ChatResponseResult
import com.google.gson.Gson
import java.util.Base64

/** Reads the service answers the actions hand on. */
class Decoder {
    /** The data text of an answer; empty when the answer is empty or reports a failure. */
    fun text(result: String): String {
        val answer = Gson().fromJson(result, ChatResponseResult::class.java) ?: return ""
        return if (answer.code == 0) answer.data ?: "" else ""
    }

    /** The audio bytes a text-to-audio or music answer carries as Base64. */
    fun audio(result: String): ByteArray = Base64.getDecoder().decode(text(result))
}

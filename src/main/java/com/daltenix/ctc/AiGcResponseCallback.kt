/*
 * Takes a translation response and, when it holds usable text, rewrites the picture request's tag
 * as the picture tag followed by the translation, then forwards it to CtcClient.chatWithPicture
 * with onTimeout as that call's callback. An empty, unparsable or empty-data response is dropped
 * here without calling anything.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AiGcBody
import com.daltenix.ctc.base.TranslateModelResult
import com.daltenix.ctc.interfaces.IChatPictureCallback
import com.daltenix.ctc.interfaces.ISimpleCallback
import com.google.gson.Gson
import com.google.gson.JsonParseException

class AiGcResponseCallback(
    private val data: AiGcBody,
    private val ctc: CtcClient,
    private val onTimeout: IChatPictureCallback
) : ISimpleCallback {

    override fun onSuccess(result: String) {
        if (result.isEmpty()) return
        val response = try {
            Gson().fromJson(result, TranslateModelResult::class.java)
        } catch (e: JsonParseException) {
            null
        } ?: return
        // Returns only when both checks fail: code 5 with success true still proceeds, and code 0
        // proceeds whatever success holds.
        if (response.code != 0 && response.success != true) return
        if (response.data.isNullOrEmpty()) return
        val translateBody = response.data.firstOrNull() ?: return
        val sample = data.picture.params?.tag
        if (translateBody.data.isNullOrEmpty()) return
        // the picture tag, when set, is put in front of the translated text
        val merged = StringBuilder().apply {
            if (!sample.isNullOrEmpty()) {
                append(data.picture.params?.tag).append(' ')
            }
            append(translateBody.data)
        }.toString()
        // The copies leave data untouched, and only the copied picture is sent on.
        val payload = data.copy(
            picture = data.picture.copy(
                params = data.picture.params?.copy(tag = merged)
            )
        )
        ctc.chatWithPicture(payload.picture, onTimeout)
    }
}

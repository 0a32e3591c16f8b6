package com.daltenix.ctc

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.we2
import java.io.IOException

object RequestBodyHelper {

    @JvmStatic
    fun fromJson(json: String): RequestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

    /**
     * Posts body as JSON to path on the configured host and returns the answer's text; blocks, and gives an
     * empty string when the request fails.
     */
    fun post(path: String, body: Any): String {
        return try {
            val task = we2.g(path) { w(fromJson(Gson().toJson(body))) }
            task.h().newCall(task.d()).execute().use { if (it.isSuccessful) it.body?.string() ?: "" else "" }
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }
}

/*
 * Sends a QueryBody as JSON to the /thrid/app/knowledgeable path, executes the call synchronously,
 * converts the response to a String and passes it to the callback on the main dispatcher;
 * failures, conversion errors included, are printed and reported as an empty string.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.QueryBody
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.g93
import unnamed.h93
import unnamed.we2
import unnamed.xe2
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

internal class PostKnowledgeableRequest(
    private val body: QueryBody,
    private val callback: (String) -> Unit,
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun run() {
        try {
            val task = we2.g("/thrid/app/knowledgeable") {
                val jsonData = Gson().toJson(body)
                // The QueryBody is encoded with Gson and attached as the request body.
                w(RequestBodyHelper.fromJson(jsonData))
            }
            xe2.a.i()?.a(task)
            g93.c(task.i(), typeOf<String>())
            val request = task.d()
            // execute() blocks the current thread until a response or an I/O failure arrives.
            val response = task.h().newCall(request).execute()
            // Converts the response with the converter attached to the request
            val result = try {
                h93.a(response.request).a(typeOf<String>().javaType, response) as String
            } catch (e: CancellationException) {
                throw e
            } catch (e: NetException) {
                throw e
            } catch (e: Throwable) {
                throw ConvertException(response, cause = e)
            }
            withContext(Dispatchers.Main) {
                callback(result)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback("")
            }
        }
    }
}

/*
 * Copies each ttsConfig entry from ConfigManager's config, serializes the list with Gson and
 * passes the JSON to the callback on the main dispatcher.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.LanguageResult
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadTtsConfigLambda(
    private val callback: (String) -> Unit,
) {
    suspend fun run() {
        try {
            val ttsConfig = ConfigManager.getInstance().getConfig().ttsConfig
                .map { it.copy() }
            withContext(Dispatchers.Main) {
                callback(Gson().toJson(ttsConfig))
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled job does not trigger the empty-string
            // fallback below.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback("")
            }
        }
    }
}

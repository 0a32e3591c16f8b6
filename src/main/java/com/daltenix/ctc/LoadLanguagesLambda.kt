/*
 * Builds LanguageResult objects from the config's comma-separated supportLangure value and sends
 * their Gson JSON to the callback on the main dispatcher; errors other than cancellation send an
 * empty string.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.LanguageResult
import com.google.gson.Gson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadLanguagesLambda(
    private val callback: (String) -> Unit,
) {
    suspend fun run() {
        try {
            // For "en,fr" the split gives two LanguageResult entries, in order.
            val languages = ConfigManager.getInstance().getConfig().supportLangure
                .split(",")
                .map { LanguageResult(it) }
            withContext(Dispatchers.Main) {
                callback(Gson().toJson(languages))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            withContext(Dispatchers.Main) {
                callback("")
            }
        }
    }
}

/*
 * Actions that post a query or load the config and report on the main thread. QueryTtsAction picks
 * the path from the type of the query's first item, QueryByTypeAction dispatches on an integer
 * code, and LoadConfigAction stores a good config in ConfigManager before it passes the raw answer
 * to onSuccess.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.AnalysisModel
import com.daltenix.ctc.base.ConfigResult
import com.daltenix.ctc.base.HealthDataBody
import com.daltenix.ctc.base.HealthQABody
import com.daltenix.ctc.base.QueryBody
import com.daltenix.ctc.base.TranslateBody
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Translation, health analysis or health Q&A, by what the query holds. */
internal class QueryTtsAction(private val body: QueryBody, private val listener: (String) -> Unit) : CtcAction() {
    override suspend fun run() {
        // Only the first item counts; an empty list or a question string goes to the knowledge
        // path.
        val path = when (body.query.firstOrNull()) {
            is TranslateBody -> "/translate"
            is HealthDataBody -> "/health/analysis"
            is HealthQABody -> "/health/qa"
            else -> "/thrid/app/knowledgeable"
        }
        postTo(path, body, listener)
    }
}

/** type 0: the supported languages, 1: the TTS voices, otherwise a knowledge question (content). */
internal class QueryByTypeAction(private val onCall: (String) -> Unit, private val type: Int, private val content: String?) : CtcAction() {
    override suspend fun run() {
        // Any type besides 0 and 1, negative ones included, sends content as a knowledge question,
        // with null sent as empty text.
        when (type) {
            0 -> LoadLanguagesLambda(onCall).run()
            1 -> LoadTtsConfigLambda(onCall).run()
            else -> PostKnowledgeableRequest(QueryBody(listOf(content ?: "")), onCall).run()
        }
    }
}

internal class BatchRequestAction(private val onResult: (String) -> Unit, private val list: List<AnalysisModel>) : CtcAction() {
    override suspend fun run() {
        postTo("/batch", list, onResult)
    }
}

/** Loads the config for the device and app key in map; onSuccess gets the answer, onError the reason. */
internal class LoadConfigAction(
    private val map: Map<String, Any>,
    ctc: CtcClient,
    private val onSuccess: (String) -> Unit,
    private val onError: (String) -> Unit,
) : CtcAction() {
    override suspend fun run() {
        // The overseas flag is added under the key oversea; if map already has that key, the flag
        // replaces its value.
        val result = RequestBodyHelper.post("/config", map + ("oversea" to ConfigManager.get().overseasFlag))
        val answer = Gson().fromJson(result, ConfigResult::class.java)
        val config = answer?.data
        withContext(Dispatchers.Main) {
            // Both code 0 and a data object are needed; an empty answer parses to null and goes to
            // onError.
            if (answer?.code == 0 && config != null) {
                ConfigManager.get().setConfig(config)
                onSuccess(result)
            } else {
                onError(answer?.msg ?: "config request failed")
            }
        }
    }
}

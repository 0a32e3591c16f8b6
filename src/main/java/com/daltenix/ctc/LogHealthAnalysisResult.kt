package com.daltenix.ctc

/**
 * Takes the raw healthAnalysisWithBody result and returns nothing, with no other effect.
 */
internal fun logHealthAnalysisResult(it: String) {
    // The message is built but not written anywhere.
    val message = "healthAnalysisWithBody: $it"
}

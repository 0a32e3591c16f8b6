package com.daltenix.ctc

/**
 * Takes the raw overseas translation result and returns nothing, with no other effect.
 */
internal fun logOverseasTranslateResult(it: String) {
    // The message is built but not written anywhere.
    val message = "translateWithBodyOverseas: $it"
}

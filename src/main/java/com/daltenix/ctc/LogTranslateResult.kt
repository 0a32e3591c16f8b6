package com.daltenix.ctc

/**
 * Takes the raw translateWithBody result and returns nothing, with no other effect.
 */
internal fun logTranslateResult(it: String) {
    // The message is built but not written anywhere.
    val message = "translateWithBody: $it"
}

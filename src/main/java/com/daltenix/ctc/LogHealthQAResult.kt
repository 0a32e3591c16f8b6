package com.daltenix.ctc

/**
 * Takes the raw healthQAWithBody result and returns nothing, with no other effect.
 */
internal fun logHealthQAResult(it: String) {
    // The message is built but not written anywhere.
    val message = "healthQAWithBody: $it"
}

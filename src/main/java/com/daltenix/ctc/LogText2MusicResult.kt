package com.daltenix.ctc

/**
 * Takes the raw text2Music result and returns nothing, with no other effect.
 */
internal fun logText2MusicResult(it: String) {
    // The message is built but not written anywhere.
    val message = "text2Music: $it"
}

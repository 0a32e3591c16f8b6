/*
 * Posts a text-to-music body through postTo from one shared instance; the callback runs on the
 * main thread and gets empty text on failure.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2MusicBody

class MusicRequestManager private constructor() {

    /** The answer carries the music as Base64 audio. */
    suspend fun text2Music(body: Text2MusicBody, callback: (String) -> Unit) {
        postTo("/music", body, callback)
    }

    companion object {
        private val instance = MusicRequestManager()

        @JvmStatic
        fun getInstance(): MusicRequestManager = instance
    }
}

/*
 * A CtcAction whose run passes its body and callback to MusicRequestManager's shared instance for
 * text2Music.
 */
package com.daltenix.ctc

import com.daltenix.ctc.base.Text2MusicBody

internal class Text2MusicAction(
    private val body: Text2MusicBody,
    private val callback: (String) -> Unit,
) : CtcAction() {
    override suspend fun run() {
        MusicRequestManager.getInstance().text2Music(body, callback)
    }
}

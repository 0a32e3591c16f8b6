/*
 * Wraps an ISimpleCallback so invoke(it) delivers the string through its onSuccess.
 */
package com.daltenix.ctc

import com.daltenix.ctc.interfaces.ISimpleCallback

internal class SimpleCallbackRelay(
    private val callback: ISimpleCallback,
) {
    operator fun invoke(it: String) {
        callback.onSuccess(it)
    }
}

/*
 * Returns a new Decoder instance on every call; nothing is shared.
 */
package com.daltenix.ctc

import com.daltenix.ctc.helper.resultUtils.Decoder

internal fun decoder(): Decoder {
    return Decoder()
}

/*
 * Each call returns a fresh, empty HashMap typed with star projections.
 */
package com.daltenix.ctc

internal fun hashMap(): HashMap<*, *> {
    return HashMap<Any?, Any?>()
}

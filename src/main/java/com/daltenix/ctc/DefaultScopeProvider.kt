/*
 * Each call creates a separate MainScope, backed by the main dispatcher.
 */
package com.daltenix.ctc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

internal fun defaultScope(): CoroutineScope {
    return MainScope()
}

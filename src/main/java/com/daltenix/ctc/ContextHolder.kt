package com.daltenix.ctc

import android.content.Context

class ContextHolder private constructor() {

    var context: Context? = null
        private set

    fun init(context: Context) {
        this.context = context.applicationContext ?: context
    }

    companion object {
        private val instance = ContextHolder()

        fun get(): ContextHolder = instance
    }
}

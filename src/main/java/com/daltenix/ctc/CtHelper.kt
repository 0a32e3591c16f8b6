package com.daltenix.ctc

import android.content.Context
import com.daltenix.ctc.base.FunctionType

/** The app's entry to the AI client. */
class CtHelper private constructor() {

    /**
     * Loads the service config for this device and app key; onSuccess gets the version type (1 = overseas,
     * 0 = domestic), onFail the reason.
     */
    fun initMagicWithParams(context: Context, mac: String, appKey: String, type: FunctionType,
                            onFail: (String) -> Unit, onSuccess: (Int) -> Unit) {
        val map = mapOf("mac" to mac, "appKey" to appKey, "type" to type.name)
        CtcClient.get().initialize(context, map, { onSuccess(if (CtcClient.get().isOverseas()) 1 else 0) }, onFail)
    }

    companion object {
        private val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CtHelper() }

        fun get(): CtHelper = instance
    }
}

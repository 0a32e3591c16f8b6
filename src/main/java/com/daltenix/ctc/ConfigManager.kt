package com.daltenix.ctc

import com.daltenix.ctc.base.AiConfig

/** Holds the service config loaded at initialize and the region the app asks for. */
class ConfigManager private constructor() {

    private var config = AiConfig()

    /** The region the app asks for; sent with the config request, the answer then sets the config. */
    var overseasFlag = false
        private set

    fun getConfig(): AiConfig = config

    fun setConfig(config: AiConfig) {
        this.config = config
    }

    fun setOverseasFlag(isOverseas: Boolean) {
        overseasFlag = isOverseas
    }

    fun setOverseas(isOverseas: Boolean) {
        config = config.copy(oversea = isOverseas)
    }

    companion object {
        private val instance = ConfigManager()

        /** Base URL of the AI services; the system property ctc.base.url or setBaseUrl points it elsewhere. */
        @JvmStatic
        var baseUrl: String = System.getProperty("ctc.base.url") ?: "http://api.service.example"

        @JvmStatic
        fun get(): ConfigManager = instance

        @JvmStatic
        fun getInstance(): ConfigManager = instance
    }
}

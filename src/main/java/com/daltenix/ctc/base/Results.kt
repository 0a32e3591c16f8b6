package com.daltenix.ctc.base

// Answers of the AI services (code 0 = success).

/** Any answer whose data is text (chat, speech recognition, Q&A, Base64 audio). */
data class ChatResponseResult(val code: Int = -1, val success: Boolean? = null, val msg: String? = null, val data: String? = null)

data class TranslateModelResult(val code: Int = -1, val success: Boolean? = null, val data: List<TranslateBody>? = null)

data class PictureItem(val prompt: String = "", val url: String = "")

data class PictureResult(val code: Int = -1, val msg: String? = null, val data: List<PictureItem>? = null)

data class LanguageResult(val language: String = "")

data class TtsConfig(val language: String = "", val voice: String = "")

data class AiConfig(val oversea: Boolean = false, val supportLangure: String = "", val ttsConfig: List<TtsConfig> = emptyList()) {
    fun isOversea(): Boolean = oversea
}

data class ConfigResult(val code: Int = -1, val msg: String? = null, val data: AiConfig? = null)

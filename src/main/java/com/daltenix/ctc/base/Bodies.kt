package com.daltenix.ctc.base

// Request bodies sent as JSON to the AI services; audio travels as Base64 text. Every field has a default, so
// Gson builds them through the no-argument constructor.

data class ChatRequestBody(val tid: String = "", val content: String = "", val language: String = "zh-CN")

/** A chat turn: the question as text, or as audio (Base64) to recognize first; voice is the answer's TTS voice. */
data class GPTInternalBody(val gptBody: ChatRequestBody = ChatRequestBody(), val audio: String? = null, val voice: String = "")

data class PictureParams(val tag: String? = null, val style: String? = null)

data class ChatPictureRequestBody(val tid: String = "", val params: PictureParams? = null)

/** A picture from speech (audio, Base64) or from text: recognized, translated, then drawn. */
data class AiGcBody(val picture: ChatPictureRequestBody = ChatPictureRequestBody(), val audio: String? = null, val text: String = "", val language: String = "zh-CN")

data class AsrModel(val language: String = "zh-CN")

data class AsrSilkyModel(val language: String = "zh-CN")

/** Audio held in a file at path. */
data class Audio2TextBody(val tid: String = "", val path: String = "", val language: String = "zh-CN")

data class Audio2TextBodyRaw(val tid: String = "", val audio: String = "", val language: String = "zh-CN")

data class Text2AudioBody(val tid: String = "", val text: String = "", val voice: String = "")

data class Text2AudioSilkyBody(val tid: String = "", val text: String = "", val language: String = "zh-CN")

data class Text2MusicBody(val tid: String = "", val prompt: String = "")

data class TranslateBody(val tid: String = "", val data: String? = null, val from: String = "zh-CN", val to: String = "en-US")

/** query holds one TranslateBody, HealthDataBody or HealthQABody, or a knowledge question. */
data class QueryBody(val query: List<Any> = emptyList())

data class HealthDataBody(val tid: String = "", val type: String = "heartRate", val values: List<Int> = emptyList())

data class HealthQABody(val tid: String = "", val question: String = "")

/** One usage record. */
data class AnalysisModel(val name: String = "", val tid: String = "", val time: Long = 0)

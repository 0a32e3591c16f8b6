package com.daltenix.ctc.base

/** The service family an app initializes the client for. */
enum class FunctionType {
    AI
}

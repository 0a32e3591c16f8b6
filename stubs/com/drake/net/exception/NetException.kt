// Stand-in for drake Net's exceptions (com.drake.net.exception; drake Net is not served): NetException for a
// failed request, ConvertException for an answer that could not be converted.
package com.drake.net.exception

import okhttp3.Request
import okhttp3.Response
import java.io.IOException

open class NetException(val request: Request, message: String? = null, cause: Throwable? = null) : IOException(message, cause)

class ConvertException(val response: Response, message: String? = null, cause: Throwable? = null, val tag: Any? = null) :
    NetException(response.request, message, cause)

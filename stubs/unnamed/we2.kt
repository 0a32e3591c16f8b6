// Stand-in for drake Net's BodyRequest as its inlined Post(path) { ... } builds it (here under the obfuscated
// name we2; drake Net is not served): a POST to the configured host + path with OkHttp.
package unnamed

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class we2 {
    private val builder = Request.Builder()
    private var path = ""
    private var body: RequestBody? = null

    /** body = ... */
    fun w(body: RequestBody) {
        this.body = body
    }

    /** okHttpRequest */
    fun i(): Request.Builder = builder

    /** buildRequest() */
    fun d(): Request = builder.url(xe2.a.host + path).post(body ?: ByteArray(0).toRequestBody()).build()

    /** okHttpClient */
    fun h(): OkHttpClient = xe2.a.okHttpClient

    companion object {
        /** Post(path) { block }, not yet sent */
        fun g(path: String, block: we2.() -> Unit): we2 = we2().apply {
            this.path = path
            block()
        }
    }
}

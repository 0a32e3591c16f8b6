// Stand-in for drake Net's NetConfig (com.drake.net.NetConfig, here under its obfuscated name xe2; drake Net is
// not served): keeps the host, the OkHttp client and the request interceptor that requests use.
package unnamed

import android.content.Context
import okhttp3.OkHttpClient

class xe2 {
    var host: String = ""
    var okHttpClient: OkHttpClient = OkHttpClient()
    var requestInterceptor: Interceptor? = null

    /** initialize(host, context, config): the client is built with config applied. */
    fun l(host: String, context: Context?, config: OkHttpClient.Builder.() -> Unit) {
        this.host = host
        okHttpClient = OkHttpClient.Builder().apply(config).build()
    }

    /** requestInterceptor */
    fun i(): Interceptor? = requestInterceptor

    /** RequestInterceptor.interceptor(request) */
    fun interface Interceptor {
        fun a(request: we2)
    }

    companion object {
        @JvmField
        val a = xe2()
    }
}

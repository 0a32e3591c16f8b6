// Stand-in for drake Net's OkHttpClient.Builder.setDebug(debug, tag) (here under the obfuscated name cl2; drake
// Net is not served): with debug on, each request is logged.
package unnamed

import okhttp3.OkHttpClient

object cl2 {
    fun b(builder: OkHttpClient.Builder, debug: Boolean, tag: String?): OkHttpClient.Builder {
        if (debug) {
            builder.addInterceptor { chain ->
                println("${tag ?: "NET_LOG"}: ${chain.request().method} ${chain.request().url}")
                chain.proceed(chain.request())
            }
        }
        return builder
    }
}

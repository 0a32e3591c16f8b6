/*
 * Sets the OkHttp builder's connect, read and write timeouts to five minutes, then passes it to
 * cl2.b.
 */
package com.daltenix.ctc

import okhttp3.OkHttpClient
import unnamed.cl2
import java.util.concurrent.TimeUnit

internal fun configureClient(it: OkHttpClient.Builder) {
    it.connectTimeout(5, TimeUnit.MINUTES)
    it.readTimeout(5, TimeUnit.MINUTES)
    it.writeTimeout(5, TimeUnit.MINUTES)
    cl2.b(it, false, null)
}

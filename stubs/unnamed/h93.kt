// Stand-in for drake Net's Request.converter() and its default NetConverter (here under the obfuscated name h93;
// drake Net is not served): a successful answer converts to its body text, any other throws NetException.
package unnamed

import com.drake.net.exception.NetException
import okhttp3.Request
import okhttp3.Response
import java.lang.reflect.Type

object h93 {
    fun a(request: Request): Converter = Converter

    object Converter {
        /** onConvert(type, response) */
        fun a(type: Type, response: Response): Any? {
            if (!response.isSuccessful) throw NetException(response.request, "HTTP ${response.code}")
            return response.body?.string()
        }
    }
}

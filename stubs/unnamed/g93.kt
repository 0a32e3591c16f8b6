// Stand-in for drake Net's Request.Builder.setKType(type) (here under the obfuscated name g93; drake Net is not
// served): tags the request with the type its answer converts to.
package unnamed

import okhttp3.Request
import kotlin.reflect.KType

object g93 {
    fun c(builder: Request.Builder, type: KType): Request.Builder = builder.tag(KType::class.java, type)
}

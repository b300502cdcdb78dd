/*
 * Supplies no network interceptor: the interceptor getter always returns null.
 */
package unnamed

import com.velvonix.tictokgame.sdkHelperInterfaces.XAppProviderInterface
import okhttp3.Interceptor

object XAppProvider : XAppProviderInterface {
    val interceptor: Interceptor?
        get() = null
}

/*
 * Satisfies the store deep-link interface without supplying anything: createIntent, createFragment
 * and deepLinkProcessor all return null, and getStoreFragment passes its arguments to
 * createFragment, so it returns null too.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.helperInterfaces.CydenoStoreDeepLinkInterface
import com.velvonix.tictokgame.util.DeepLinkProcessor

class CydenoStoreDeepLinkSdkHelper : CydenoStoreDeepLinkInterface {
    override fun createIntent(context: Context, dataString: String?): Intent? {
        return null
    }

    override fun createFragment(backgroundGradient: IntArray, gameType: Int): BaseFragment? {
        return null
    }

    override val deepLinkProcessor: DeepLinkProcessor?
        get() = null

    /** The store tab's fragment, drawn on the tab's gradient. */
    fun getStoreFragment(backgroundGradient: IntArray, gameType: Int): BaseFragment? =
        createFragment(backgroundGradient, gameType)
}

package com.velvonix.tictokgame.helperInterfaces

import android.content.Context
import android.content.Intent
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.util.DeepLinkProcessor

/**
 * What the app needs from this SDK helper; the helper in unnamed implements it.
 */
interface CydenoStoreDeepLinkInterface {
    fun createIntent(context: Context, dataString: String?): Intent?

    fun createFragment(backgroundGradient: IntArray, gameType: Int): BaseFragment?

    val deepLinkProcessor: DeepLinkProcessor?
}

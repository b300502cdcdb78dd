package com.velvonix.tictokgame.helperInterfaces

import androidx.fragment.app.FragmentManager
import com.velvonix.tictokgame.util.DeepLinkProcessor

/**
 * What the app needs from this SDK helper; the helper in unnamed implements it.
 */
interface PriviZaHelperInterface {
    fun getDeepLinkProcessor(): DeepLinkProcessor?

    fun showBirthDetailsEditFragment(
        filledBirthDetails: Any?,
        fragmentManager: FragmentManager,
        agentId: String,
        userId: Int,
        containerId: Int,
        priviZaName: String?,
        tvodAgentId: String?,
    )
}

package com.velvonix.tictokgame.compundViews

import android.os.Bundle
import android.view.View
import com.velvonix.tictokgame.data.model.BottomTabsModel
import com.velvonix.tictokgame.data.model.user.BottomTabBackgroundData
import com.velvonix.tictokgame.ui.main.TAB

/** The home screen's bottom bar (HomeBottomBar and NewHomeBottomBar), as BaseHomeActivity drives it. */
interface HomeBottomBarInterface {
    fun getBottomBarView(): View

    fun setupTabs(
        tabOrder: ArrayList<TAB>,
        bottomTabs: List<BottomTabsModel>,
        bottomSelectedTab: TAB,
        bottomTabsMetaData: BottomTabBackgroundData?
    )

    fun setUpHomeBottomBarHomeIcon(homeTab: BottomTabsModel)

    fun setCallbacks(mListener: HomeBottomBar.HomeBottomBarCallbacks)

    fun animateAndSelectTab(tab: TAB, bundle: Bundle? = null, deepLink: String? = null)

    /** Selects [tab] (as a tap on it would). */
    fun selectTab(tab: TAB, bundle: Bundle?, deepLink: String?) = animateAndSelectTab(tab, bundle, deepLink)

    fun setNewChatMessageBadgeVisibility(showBadge: Boolean)

    fun setWalletBadgeVisibility(showBadge: Boolean)
}

/*
 * Host contract through which GhostViewHomeUtils reaches the home screen's views, the current
 * page's fragment, the offer state and a coroutine scope, without holding the screen itself.
 */
package com.velvonix.tictokgame.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velvonix.tictokgame.compundViews.BaseTopBar
import com.velvonix.tictokgame.core.BaseFragment
import com.velvonix.tictokgame.liveops.LiveOpsFullView
import kotlinx.coroutines.CoroutineScope

interface GhostUiDelegate {
    fun getRecyclerView(): RecyclerView?
    fun getCurrentIndex(): Int
    fun getFragmentAt(index: Int): BaseFragment?
    fun isOfferAvailable(): Boolean
    fun getTopBar(): BaseTopBar
    fun getZoPlayOfferView(): View?
    fun getCoroutineScope(): CoroutineScope
    fun getLiveOpsFullView(): LiveOpsFullView
}

/*
 * Sets the tab layout's selected-tab indicator from an app-hosted image, suspending while the
 * image URL is turned into image data and then a drawable. When no drawable comes back, a toolkit
 * colour is used instead.
 */
package com.cydeno.rankKings.matchContest

import android.graphics.drawable.Drawable
import com.velvonix.tictokgame.utils.buildAppDrawableUrl
import com.velvonix.tictokgame.utils.createImageDataFromUrl
import com.velvonix.tictokgame.utils.getColorCompat
import com.velvonix.tictokgame.utils.getDrawableFromURL
import com.cydeno.fantasyLeague.databinding.RkFragmentMatchContestBinding

/**
 * Being suspend, it must run inside a coroutine, and tabLayout is the only view it changes.
 */
internal suspend fun RkFragmentMatchContestBinding.setUpTabIndicator() {
    val indicatorDrawableUrl =
        buildAppDrawableUrl("no_land_support/rank_king_tab_indicator.png")
    val indicatorImgData = createImageDataFromUrl(indicatorDrawableUrl)

    val indicatorDrawable: Drawable? = getDrawableFromURL(indicatorImgData)
    // Falls back to a plain indicator colour when the remote drawable can't be loaded
    indicatorDrawable?.let {
        tabLayout.setSelectedTabIndicator(it)
    } ?: tabLayout.setSelectedTabIndicatorColor(
        getColorCompat(com.cydeno.uitoolkit.R.color.ec)
    )
}

/*
 * Routes taps on activity-area top-bar icons. The base handler always runs first. A language
 * action then opens the language screen in a container activity, tagged with a home-screen source.
 * A search action opens search through the owning fragment, and any other action type gets only
 * the base handling.
 */
package com.velvonix.tictokgame.ui.baazi

import android.content.Context
import com.velvonix.tictokgame.data.model.ActionType
import com.velvonix.tictokgame.data.model.TopBarClickHandler
import com.velvonix.tictokgame.data.model.TopBarIconData
import com.velvonix.tictokgame.ui.Container.ContainerActivity
import com.cydeno.authentication.utils.createSourceArgs

class ActivityAreaClickHandler(
    private val fragment: MelvoNorFragment,
    context: Context?)
    : TopBarClickHandler(context!!) {

    override fun handleClick(topBarIconData: TopBarIconData) {
        // Base handling runs for every action, matched or not.
        super.handleClick(topBarIconData)
        val actionType = topBarIconData.actionType
        when (actionType) {
            ActionType.LANGUAGE.type -> {
                ContainerActivity.startWithArgs(
                    fragment.activity,
                    ContainerActivity.FragmentTag.LANGUAGE_FRAGMENT,
                    createSourceArgs("home_screen")
                )
            }
            ActionType.SEARCH.type -> {
                fragment.openBaaziSearch()
            }
        }
    }
}

package com.velvonix.tictokgame.tutorial

import androidx.annotation.StringRes

/**
 * Every field holds a string resource id, not the text itself.
 */
data class StaticTexts(
    @param:StringRes val title: Int,           //Tutorials Title
    @param:StringRes val midTutorialCta: Int,  //Non Last Tutorials call to action
    @param:StringRes val lastTutorialCta: Int, //Last tutorials call to action
    @param:StringRes val skipCta: Int          //Non Last Tutorials Skip call to action
)

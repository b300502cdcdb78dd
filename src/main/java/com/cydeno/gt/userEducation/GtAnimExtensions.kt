package com.cydeno.gt.userEducation

import android.view.View
import com.velvonix.tictokgame.utils.AnimUtils

/** Shows the view and fades it in from transparent. */
internal fun View.animateVisible() {
    visibility = View.VISIBLE
    AnimUtils.fadeIn(this)
}

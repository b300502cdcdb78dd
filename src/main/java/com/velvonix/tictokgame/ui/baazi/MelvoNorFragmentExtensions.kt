package com.velvonix.tictokgame.ui.baazi

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

/** Sets [drawable] as the background of this fragment's root view; nothing happens before the view exists. */
fun Fragment.setViewBackground(drawable: Drawable?) {
    view?.background = drawable
}

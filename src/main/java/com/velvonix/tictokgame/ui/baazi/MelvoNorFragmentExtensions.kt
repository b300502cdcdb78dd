package com.velvonix.tictokgame.ui.baazi

import android.graphics.drawable.Drawable
import androidx.fragment.app.Fragment

/** Sets [drawable] as the background of this fragment's root view; nothing happens before the view exists. */
fun Fragment.setViewBackground(drawable: Drawable?) {
    view?.background = drawable
}

/** A game whose format has been picked (in the boot dialog); such a game reuses the boot dialog's holder. */
fun com.velvonix.tictokgame.model.melvonor.BaaziCardDataModel.GameDataModel.isConfigured(): Boolean =
    selectedFormatId != null

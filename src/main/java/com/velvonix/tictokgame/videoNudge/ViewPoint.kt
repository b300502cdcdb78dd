/*
 * Parcelable position and pivot pair, so it can travel in bundles; toString prints the pivot names
 * in lowercase.
 */
package com.velvonix.tictokgame.videoNudge

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ViewPoint (val x: Int, val y: Int,val pivotX: Float, val pivotY: Float) : Parcelable{
    override fun toString(): String {
        return "ViewPoint(x=$x, y=$y, pivotx=$pivotX, pivoty=$pivotY)"
    }
}

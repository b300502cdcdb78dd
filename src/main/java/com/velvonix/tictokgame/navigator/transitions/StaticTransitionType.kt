/*
 * Fixed transitions, each defined by four animation resource ids in FragmentTransaction's custom
 * animation order: enter, exit, pop enter and pop exit. Since the type is Parcelable, a value can
 * travel inside an Intent extra or a Bundle.
 */
package com.velvonix.tictokgame.navigator.transitions

import android.os.Parcelable
import androidx.annotation.AnimRes
import com.velvonix.tictokgame.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class StaticTransitionType(
    @AnimRes val enterAnim: Int,
    @AnimRes val exitAnim: Int,
    @AnimRes val popEnterAnim: Int,
    @AnimRes val popExitAnim: Int
) : TransitionType, Parcelable {

    /**
     * Enter and pop enter share one resource, so the screen comes in the same way whether it is
     * shown or returned to.
     */
    object FadeInFadeOut : StaticTransitionType(
        enterAnim = R.anim.a,
        exitAnim = R.anim.c,
        popEnterAnim = R.anim.a,
        popExitAnim = R.anim.b
    )

    object SlideUpSlideDown : StaticTransitionType(
        enterAnim = R.anim.j,
        exitAnim = R.anim.k,
        popEnterAnim = R.anim.d,
        popExitAnim = R.anim.e
    )

    object SlideInSlideOut : StaticTransitionType(
        enterAnim = R.anim.g,
        exitAnim = R.anim.h,
        popEnterAnim = R.anim.f,
        popExitAnim = R.anim.i
    )

}

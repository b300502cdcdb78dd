/*
 * Applies StaticTransitionType values to fragment transactions and to activity launches. For
 * activity launches it also stores the type in the Intent extras under a fixed key.
 */
package com.velvonix.tictokgame.navigator.transitions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction

/**
 * Passes the four resource ids in the order setCustomAnimations expects and returns the same
 * transaction so calls can be chained.
 */
fun FragmentTransaction.applyFragmentTransition(
    screenTransitionType: StaticTransitionType
): FragmentTransaction = setCustomAnimations(
    screenTransitionType.enterAnim,
    screenTransitionType.exitAnim,
    screenTransitionType.popEnterAnim,
    screenTransitionType.popExitAnim
)

fun Activity.startActivityWithTransition(
    intent: Intent,
    transitionType: StaticTransitionType,
    requestCode:Int? = null
) {
    val bundle = Bundle().apply {
        putParcelable("generic_screen_transition_type", transitionType)
    }
    intent.putExtras(bundle)
    // A non-null requestCode launches for a result, and a null one falls through the elvis to a
    // plain start.
    requestCode?.let {
        startActivityForResult(intent, requestCode)
    }?: run {
        startActivity(intent)
    }
    overrideActivityTransition(transitionType)
}

fun Activity.applyActivityTransition(
    screenTransitionType: StaticTransitionType
) {
}

fun Activity.overrideActivityTransition(
    screenTransitionType: StaticTransitionType
) {
}

/*
 * Zero-argument function that returns the same fragment given at construction on every call.
 */
package com.cydeno.gameBuddy.bottomSheet

import androidx.fragment.app.Fragment

internal class CallBottomSheetFragmentProvider(private val fragment: Fragment) :
    kotlin.jvm.functions.Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Returns the fragment it was built with every time it is invoked.
 */
package com.cydeno.gameBuddy.fragments

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

internal class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}

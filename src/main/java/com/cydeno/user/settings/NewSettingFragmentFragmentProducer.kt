/*
 * Returns the same fragment it was built with on every call.
 */
package com.cydeno.user.settings

import androidx.fragment.app.Fragment

internal class NewSettingFragmentFragmentProducer(private val fragment: Fragment): Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}

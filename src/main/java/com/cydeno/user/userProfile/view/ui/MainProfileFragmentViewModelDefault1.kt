package com.cydeno.user.userProfile.view.ui

import androidx.fragment.app.Fragment

/**
 * Supplies the fragment itself as the owner of its view models.
 */
internal class MainProfileFragmentViewModelDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {
    /**
     * The fragment itself is the owner, so view models are scoped to it.
     */
    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Hands back the same fragment on every call, wherever a function producing a fragment is
 * required.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment

internal class UnlockContentBottomSheetFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke() = fragment
}

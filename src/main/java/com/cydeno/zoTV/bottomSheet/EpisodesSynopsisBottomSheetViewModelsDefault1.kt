/*
 * Returns the same stored fragment on every call, as a deferred supplier.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment

class EpisodesSynopsisBottomSheetViewModelsDefault1(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}

/*
 * Hands back the fragment captured at construction each time it is invoked.
 */
package com.cydeno.zoTV.bottomSheet

import androidx.fragment.app.Fragment

class PaymentBottomSheetViewModelsDefault1(val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}

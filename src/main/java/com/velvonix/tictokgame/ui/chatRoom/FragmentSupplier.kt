/*
 * Supplies the fragment it was built with on every call.
 */
package com.velvonix.tictokgame.ui.chatRoom

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment): () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }

}

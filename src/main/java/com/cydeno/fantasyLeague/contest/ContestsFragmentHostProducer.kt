/*
 * Returns the same captured fragment on every call, as a zero-argument producer.
 */
package com.cydeno.fantasyleague.contest

import androidx.fragment.app.Fragment

class ContestsFragmentHostProducer internal constructor(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}

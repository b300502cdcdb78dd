/*
 * A function object that returns the fragment it was built with.
 */
package com.cydeno.fantasyleague.privateContest

import androidx.fragment.app.Fragment

@PublishedApi
internal class DefaultOwnerProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}

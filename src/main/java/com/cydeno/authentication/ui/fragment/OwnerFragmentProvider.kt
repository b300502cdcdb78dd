/*
 * Function object that always returns the fragment given at construction.
 */
package com.cydeno.authentication.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}

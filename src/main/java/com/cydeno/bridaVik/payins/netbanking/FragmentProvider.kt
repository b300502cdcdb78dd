/*
 * Wraps a Fragment in a no-argument lambda that always returns that same instance.
 */
package com.cydeno.bridaVik.payins.netbanking

import androidx.fragment.app.Fragment

internal fun FragmentProvider(fragment: Fragment) = { fragment }

/*
 * Callback that bindConsents uses to report a consent checkbox change together with that consent's
 * id.
 */
package com.cydeno.bridaVik.payins.utils.compoundViews

fun interface DisclosureConsentInterface {
    fun onConsentChanged(isChecked: Boolean, id: String)
}

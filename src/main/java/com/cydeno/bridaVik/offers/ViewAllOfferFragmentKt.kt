/*
 * Holds the Bundle key that ViewAllOfferFragment reads its offer type from.
 */
package com.cydeno.bridaVik.offers

internal const val KEY_OFFER_TYPE = "offer_type"

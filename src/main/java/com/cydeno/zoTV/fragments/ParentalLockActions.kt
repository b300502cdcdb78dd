/*
 * Defines the actions available on the parental lock screen; currently only opening the age rating
 * fragment.
 */
package com.cydeno.zoTV.fragments

sealed class ParentalLockActions {
    data object OpenAgeRatingFragment : ParentalLockActions()
}

/*
 * Declares an empty class with no members, properties or behavior.
 */
package com.cydeno.zoTV.viewModel

class ParentalLockPinViewModelKt {
}

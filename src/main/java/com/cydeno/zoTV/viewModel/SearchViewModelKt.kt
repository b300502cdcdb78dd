/*
 * Declares an empty class with no members or behavior.
 */
package com.cydeno.zoTV.viewModel

class SearchViewModelKt {
}

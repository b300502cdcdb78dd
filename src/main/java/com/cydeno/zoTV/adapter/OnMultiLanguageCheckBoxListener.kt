/*
 * Callbacks reporting that a language checkbox was selected or deselected.
 */
package com.cydeno.zoTV.adapter

interface OnMultiLanguageCheckBoxListener {
    fun onLanguageSelected(genre: String)
    fun onLanguageDeselected(genre: String)
}

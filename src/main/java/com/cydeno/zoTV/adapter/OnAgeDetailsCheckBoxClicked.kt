/*
 * Callback that receives an age value and its code on selection.
 */
package com.cydeno.zoTV.adapter

interface OnAgeDetailsCheckBoxClicked {
    fun onAgeDetailsSelected(age: Int, code: String)
}

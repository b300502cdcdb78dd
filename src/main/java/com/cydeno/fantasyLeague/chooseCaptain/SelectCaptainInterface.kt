/*
 * Callbacks for a list position picked as captain or vice-captain.
 */
package com.cydeno.fantasyleague.chooseCaptain

interface SelectCaptainInterface {
    fun onCaptainSelected(position: Int)
    fun onViceCaptainSelected(position: Int)
}

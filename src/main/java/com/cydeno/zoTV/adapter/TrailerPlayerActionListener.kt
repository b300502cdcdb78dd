/*
 * Callbacks a trailer player uses to report trailer selection, changes, closing and dismissal.
 */
package com.cydeno.zoTV.adapter

import com.cydeno.zoTV.models.TrailerData

interface TrailerPlayerActionListener {

    fun onTrailerSelected(trailer: TrailerData)
    fun onTrailerPlayerClosed()
    fun onTrailerPlayerDismissed()
    fun onTrailerChanged(trailer: TrailerData)

}

package com.cydeno.zoTV.fragments

import android.app.PictureInPictureParams

/**
 * The host that can put the player into picture-in-picture (the player activity: Activity's own
 * enterPictureInPictureMode fulfils it).
 */
interface PictureInPictureListener {
    /** True when the host entered picture-in-picture with these params. */
    fun enterPictureInPictureMode(params: PictureInPictureParams): Boolean
}

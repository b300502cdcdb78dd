/*
 * Returns a new, unconfigured PictureInPictureParams.Builder on each call, which callers then
 * configure and build.
 */
package com.cydeno.zoTV.fragments;

import android.app.PictureInPictureParams;

public final class PipParamsFactory {
    public static PictureInPictureParams.Builder createPipParamsBuilder() {
        return new PictureInPictureParams.Builder();
    }
}

/*
 * Closed set of two cases: a heading, image URL and subheading, or a singleton for no image.
 */
package com.cydeno.authentication.ui.model

sealed class ChamferImageData() {

    class ChamferWithImage(
        val chamferHeading: String,
        val chamferImageUrl: String,
        val chamferSubHeading: String
    ) : ChamferImageData()

    data object ChamferWithoutImage : ChamferImageData()

}

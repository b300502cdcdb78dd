/*
 * A sealed type with two cases, neither of which carries any data.
 */
package com.cydeno.gameBloc.model.baazi

sealed class ImageData {
    class ImageUrl : ImageData()
    class ImageDrawable : ImageData()
}

/*
 * Mutable item bundling title, image data, action type, optional deeplink and circular flag.
 */
package com.cydeno.gameBloc.model.baazi

data class DataItem(
    var title: String?,
    var imageData: ImageData,
    var actionType: ActionType,
    var deeplink: String?,
    var isCircular: Boolean
)

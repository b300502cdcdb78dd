/*
 * Mutable holder for an image flag and its URI string, empty by default.
 */
package com.velvonix.tictokgame.model

data class FormItemImage(
    var isImage : Boolean = false,
    var imageUriStringValue : String  = "",
)

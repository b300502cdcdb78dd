/*
 * Two story view types, each carrying its own name as type string.
 */
package com.velvonix.tictokgame.data.model

enum class StoriesViewType(val type:String) {
    CIRCLE("CIRCLE"),
    RECTANGLE("RECTANGLE")
}

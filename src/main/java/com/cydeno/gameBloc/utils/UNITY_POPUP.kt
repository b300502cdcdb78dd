package com.cydeno.gameBloc.utils

/**
 * Declaration order differs from type, so ordinal cannot stand in for type.
 */
enum class UNITY_POPUP(val type: Int) {
    // private table like popup
    PRIVATE_TABLE_LIKE_POPUP(1),
    NONE(0);

    companion object
}

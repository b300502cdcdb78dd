/*
 * Action categories with integer values: NONE is 0 and the others run from 2 to 9, so no constant
 * uses 1.
 */
package com.cydeno.gameBloc.model

enum class ActionMode(val value: Int) {
    NONE(0),
    TOURNAMENTS(2),
    ANALYTICS(3),
    SUPPORT(4),
    SECURE_CHECK(5),
    AUDIO(6),
    USER(7),
    PERMISSION(8),
    LOCATION_CHECK(9);

    companion object
}

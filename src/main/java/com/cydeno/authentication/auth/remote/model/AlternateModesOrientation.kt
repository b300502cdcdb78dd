/*
 * Gives the two layout directions for showing alternative login modes.
 */
package com.cydeno.authentication.auth.remote.model

enum class AlternateModesOrientation {
    HORIZONTAL,
    VERTICAL
}

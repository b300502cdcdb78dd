/*
 * Holds one alternative login option: a title, an icon string and its AuthMode.
 */
package com.cydeno.authentication.auth.remote.model

import com.cydeno.authentication.auth.callbacks.AuthMode

data class AlternateModeItemData(
    val modeTitle: String,
    val modeIcon: String,
    val authMode: AuthMode
)

/*
 * Callbacks for checking or unchecking a settings option and for tapping its text, given a track
 * id.
 */
package com.cydeno.zoTV.adapter

import com.cydeno.zoTV.models.SettingsOptions

interface OnVideoSettingsCheckBoxClicked {
    fun onSettingsOptionChecked(option: SettingsOptions)
    fun onSettingsOptionUnchecked(option: SettingsOptions)
    fun onSettingsTextClick(trackId: String)

}

/*
 * Callback that receives the settings option a user tapped in the account manager list.
 */
package com.cydeno.user.deleteaccount

import com.cydeno.user.settings.SettingsOptions

interface ManageAccountClickListener {
    fun onOptionSelected(option: SettingsOptions)
}

/*
 * Callback the dialog's host implements to act once logout is confirmed.
 */
package com.cydeno.user.deleteaccount.fragments

interface LogoutDialogSettingsClickListener {
    fun onLogoutConfirmed()
}

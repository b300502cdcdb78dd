/*
 * One-method callback the logout dialog's host activity or parent fragment implements.
 */
package com.cydeno.authentication.ui.fragment

interface LogoutDialogClickListener {
    /**
     * Called on continue tap; cancel only dismisses.
     */
    fun onContinueClicked()
}

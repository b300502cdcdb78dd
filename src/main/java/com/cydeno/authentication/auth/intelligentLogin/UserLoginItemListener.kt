/*
 * Callback that reports the position of the login item the user selected.
 */
package com.cydeno.authentication.auth.intelligentLogin

interface UserLoginItemListener {
    fun onLoginItemSelected(position: Int)
}

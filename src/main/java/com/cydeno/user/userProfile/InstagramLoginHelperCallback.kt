/*
 * Callback reporting an Instagram login's profile, error message or cancellation.
 */
package com.cydeno.user.userProfile

interface InstagramLoginHelperCallback {
    fun onSuccess(profile: String)
    fun onFailure(error: String)
    fun onCancelled()
}

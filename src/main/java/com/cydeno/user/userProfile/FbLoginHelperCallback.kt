/*
 * Callback that receives the account data after a successful Facebook link.
 */
package com.cydeno.user.userProfile

interface FbLoginHelperCallback {
    fun onFbLinkSuccess(fbLinkData: FbLinkData)
}

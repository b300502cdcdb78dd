/*
 * Holds a linked Facebook account's id, token, name, image and optional email.
 */
package com.cydeno.user.userProfile

data class FbLinkData(val fbId: String,
                      val fbEmailId: String?,
                      val fbAccessToken: String,
                      val fbUserName: String,
                      val fbProfileImage: String)

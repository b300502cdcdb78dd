/*
 * Holds four server user-data strings; none has a default, so each must appear in the JSON for
 * decoding to succeed.
 */
package com.cydeno.gt.model

import kotlinx.serialization.Serializable

@Serializable
data class ServerUserData(val authToken: String,
                          val dns: String,
                          val cydenoId: String,
                          val hostName: String)

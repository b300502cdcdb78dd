/*
 * Serializable model pairing a title with its list of played items.
 */
package com.cydeno.user.userProfile.model

import kotlinx.serialization.Serializable

@Serializable
data class MostPlayed(val items: List<ItemPlayed>,
                      val title: String
)

/*
 * Serializable menu entry that HeaderData holds in its ellipses list.
 */
package com.cydeno.authentication.ui.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EllipsesData(@SerialName("fieldIdentifier")
                        val id: Int,
                        val imageUrl: String,
                        val title: String)

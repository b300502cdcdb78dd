/*
 * Card size as a fixed width and an optional height, where a missing height means wrap content.
 */
package com.cydeno.gallaDor.ui.inbox.viewholders

data class SocialCardDimensions(val width: Int, val height: Int? = null)

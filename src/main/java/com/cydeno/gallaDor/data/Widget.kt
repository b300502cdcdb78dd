/*
 * Sealed widget kinds, each subclass fixing its own integer type code.
 */
package com.cydeno.gallaDor.data

sealed class Widget(val type: Int) {
    data class InfoItem(val message: String) : Widget(2)
    data class SuggestedCard(val data: SocialSuggestedSection) : Widget(1)
}

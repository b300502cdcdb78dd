/*
 * Gives each share target the string that SocialShareRequest stores in its action field, where
 * WHATSAPP's value is the default.
 */
package com.cydeno.model.unityRequest

enum class ShareAction(val action: String) {
    WHATSAPP("whatsapp"),
    OTHERS("others")
}

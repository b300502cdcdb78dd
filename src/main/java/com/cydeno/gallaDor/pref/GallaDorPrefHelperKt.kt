/*
 * Holds the preference key name under which GallaDorPrefHelper stores the click count.
 */
package com.cydeno.gallaDor.pref

object GallaDorPrefHelperKey{

    const val RECENT_CHAT_CLICKED_COUNT = "recent_chat_clicked_count"


}

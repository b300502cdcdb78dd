/*
 * Fixed connection levels, each pairing a hex colour string without a leading hash, a dismiss
 * time, an icon number and a message.
 */
package com.cydeno.gameBloc.model

import com.cydeno.corelib.utils.StringRes

enum class PING(val bgColor: String, val dismissTime: Int, val icon: Int, val message: StringRes) {
    /**
     * VERY_HIGH and HIGH use dismiss time -1, while MEDIUM and LOW use 2 and share every value.
     */
    VERY_HIGH("F4511E", -1, 1, StringRes.InternetConnectionLost),
    HIGH("FFAC0C", -1, 3, StringRes.InternetConnectionWeak),
    MEDIUM("43A047", 2, 2, StringRes.InternetConnectionRestored),
    LOW("43A047", 2, 2, StringRes.InternetConnectionRestored),
}

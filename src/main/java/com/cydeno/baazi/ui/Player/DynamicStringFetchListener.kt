/*
 * Resolves a localization key to a string resource id, then formats that resource with the
 * caller's arguments.
 */
package com.cydeno.baazi.ui.Player

import com.velvonix.tictokgame.utils.getStringFromHelper
import com.velvonix.tictokgame.utils.getStringResourceId
import com.cydeno.corelib.utils.LocalizeStringProviderInterface

class DynamicStringFetchListener : LocalizeStringProviderInterface{
   override fun localizeFormat(key: String, vararg arg: Any): String {
        // Spreading passes the arguments one by one, not as a single array.
        return getStringFromHelper(getStringResourceId(key),*arg)
    }
}

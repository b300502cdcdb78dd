/*
 * Turns a key and format arguments into a localized string.
 */
package com.cydeno.corelib.utils

interface LocalizeStringProviderInterface {
    fun localizeFormat(key: String, vararg args: Any): String
}

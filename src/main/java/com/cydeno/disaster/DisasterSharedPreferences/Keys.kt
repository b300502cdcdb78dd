/*
 * Declares a singleton object with no members, so it holds no keys.
 */
package com.cydeno.disaster.DisasterSharedPreferences

object Keys {
}

/*
 * Declares an empty singleton object with no keys or members.
 */
package com.cydeno.authentication.pref

object SharedPrefKey {

}

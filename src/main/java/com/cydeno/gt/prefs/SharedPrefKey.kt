/*
 * Declares a singleton object that has no members.
 */
package com.cydeno.gt.prefs

object SharedPrefKey

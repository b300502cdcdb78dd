/*
 * Declares an empty singleton object with no members or state.
 */
package com.cydeno.fantasyleague.pref

object SharePrefKey

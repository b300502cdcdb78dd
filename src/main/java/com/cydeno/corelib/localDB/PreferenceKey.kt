/*
 * Declares an empty object that holds no keys or members.
 */
package com.cydeno.corelib.localDB

object PreferenceKey {}

/*
 * Declares an empty singleton object that holds no constants or other members.
 */
package com.cydeno.corelib.utils

object Constants

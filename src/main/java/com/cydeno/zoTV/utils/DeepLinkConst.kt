/*
 * Declares an empty singleton object that has no members.
 */
package com.cydeno.zoTV.utils

object DeepLinkConst

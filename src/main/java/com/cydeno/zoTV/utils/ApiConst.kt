/*
 * Declares the ApiConst object, which has no members.
 */
package com.cydeno.zoTV.utils

object ApiConst {
}

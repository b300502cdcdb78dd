/*
 * Declares a singleton object that has no members.
 */
package com.cydeno.networkmodule

object Constants {

}

/*
 * Declares an empty singleton object with no constants or other members.
 */
package com.cydeno.authentication.remote

object ApiConst {

}

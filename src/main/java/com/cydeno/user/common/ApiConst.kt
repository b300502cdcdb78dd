/*
 * Declares an empty singleton object with no constants or other members.
 */
package com.cydeno.user.common

object ApiConst {

}

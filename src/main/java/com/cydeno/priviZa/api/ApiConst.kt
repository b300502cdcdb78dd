/*
 * Declares an internal object with no members, visible only within this module.
 */
package com.cydeno.priviZa.api

internal object ApiConst {

}

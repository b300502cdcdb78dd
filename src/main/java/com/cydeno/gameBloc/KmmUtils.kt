/*
 * A singleton that holds no members or state.
 */
package com.cydeno.gameBloc

object KmmUtils {

}

/*
 * Namespace for SDK constants; its nested Headers object declares no members.
 */
package com.cydeno.gameBloc.gameSdk

object SDKConstants {
    object Headers
}

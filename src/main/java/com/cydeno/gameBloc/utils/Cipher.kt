/*
 * An internal object that declares no members and holds nothing.
 */
package com.cydeno.gameBloc.utils

internal object Cipher

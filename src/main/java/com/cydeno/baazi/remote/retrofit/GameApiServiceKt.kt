/*
 * Defines the two strings that the game API service joins into one header.
 */
package com.cydeno.baazi.remote.retrofit

internal const val ENCRYPT = "ENCRYPT:"
internal const val NON_ENCRYPT = "NON_ENCRYPT"

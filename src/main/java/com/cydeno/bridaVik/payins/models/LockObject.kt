/*
 * Serializable trio of lock image, title and value, all required and non-null.
 */
package com.cydeno.bridaVik.payins.models

import kotlinx.serialization.Serializable

@Serializable
data class LockObject(val lockImage:String, val lockTitle:String,val lockValue:String)

/*
 * Defines a top-level constant of type Nothing? that always holds null.
 */
package com.cydeno.authentication.auth.mobileNumber

val nothing: Nothing? = null

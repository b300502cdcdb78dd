package com.cydeno.authentication.auth.helpers

/**
 * Typed Nothing?, so this can only ever hold null.
 */
val resultCallbacks: Nothing? = null

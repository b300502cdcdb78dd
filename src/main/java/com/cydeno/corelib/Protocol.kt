package com.cydeno.corelib

/**
 * Declares no members or state.
 */
internal object Protocol

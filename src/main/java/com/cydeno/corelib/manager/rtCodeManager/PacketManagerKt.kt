/*
 * Sets the id-history limit and how many oldest ids each cleanup evicts.
 */
package com.cydeno.corelib.manager.rtCodeManager

internal const val MAX_STORE_SIZE = 100
internal const val CLEANUP_COUNT = 10

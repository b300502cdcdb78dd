/*
 * Internal aliases for the IO and Default dispatchers, read on each access.
 */
package com.cydeno.corelib

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers

internal val ioContext: CoroutineContext
  get() = Dispatchers.IO

internal val defaultContext: CoroutineContext
  get() = Dispatchers.Default

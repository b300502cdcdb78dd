/*
 * Suspending function that returns its flag unchanged, with no other effect.
 */
package com.cydeno.baazi.useCases

internal suspend fun lowPingIdentity(lb: Boolean): Boolean = lb

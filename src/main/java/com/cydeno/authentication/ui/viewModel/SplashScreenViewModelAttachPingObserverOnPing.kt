/*
 * Passes the ping interval in milliseconds straight to handlePings.
 */
package com.cydeno.authentication.ui.viewModel

private fun SplashScreenViewModel.attachPingObserverOnPing(pingInMillis: Long) = handlePings(pingInMillis)

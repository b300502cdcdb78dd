package com.velvonix.tictokgame.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.shareIn

/*
 * Coroutine helpers that the social part (the TV screens) calls.
 */

/**
 * Runs both calls at the same time and returns both results once each has finished. A failure in
 * either one cancels the other and is rethrown.
 */
suspend fun <A, B> executeInParallel(first: suspend () -> A, second: suspend () -> B): Pair<A, B> =
    coroutineScope {
        val a = async { first() }
        val b = async { second() }
        a.await() to b.await()
    }

/**
 * A clock shared in this scope: the current time in ms, once a second, while anyone collects it
 * (the last value is replayed to a new collector). Card countdowns compare it with their end time.
 */
fun CoroutineScope.tickerFlow(periodMillis: Long = 1000L): SharedFlow<Long> =
    flow {
        while (true) {
            emit(System.currentTimeMillis())
            delay(periodMillis)
        }
    }.shareIn(this, SharingStarted.WhileSubscribed(), replay = 1)

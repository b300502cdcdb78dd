/*
 * Lists the three lock states: UNLOCKED, LOCK and UNLOCKING.
 */
package com.cydeno.priviZa.chat

enum class LockState { UNLOCKED, LOCK, UNLOCKING }

/*
 * Four range outcomes: BelowRange, AboveRange, InRange and NullState.
 */
package com.cydeno.fantasyleague.privateContest

enum class RangeState {
    BelowRange, AboveRange, InRange, NullState
}

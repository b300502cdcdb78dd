/*
 * Lists three kinds of bottom-sheet instance: call, rating and no match found.
 */
package com.cydeno.gameBuddy.bottomSheet

enum class InstanceType {
    Call,
    Rating,
    NoMatchFound
}

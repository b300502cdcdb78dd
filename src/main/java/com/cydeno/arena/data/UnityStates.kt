/*
 * Three load states named for Unity: loaded, loading and unloaded.
 */
package com.cydeno.arena.data

enum class UnityStates {
    LOADED,
    LOADING,
    UNLOADED
}

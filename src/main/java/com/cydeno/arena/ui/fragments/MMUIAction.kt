/*
 * Enumerates two values, CreateUI and UpdateUI, with no data of their own.
 */
package com.cydeno.arena.ui.fragments

enum class MMUIAction {
    CreateUI, UpdateUI
}

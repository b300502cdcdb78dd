/*
 * Display form of a tab, with a required icon and no selection flag.
 */
package com.cydeno.zoTV.models

data class TopTabUIModel(
    val id: Int,
    val name: String,
    val selectedItemIcon: String,
    val isRefreshable: Boolean
)

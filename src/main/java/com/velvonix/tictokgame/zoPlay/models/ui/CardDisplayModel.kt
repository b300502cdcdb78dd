/*
 * Sets the identity and content checks that list diffing uses for cards. By default, cards match
 * by id, content uses equals, and there is no payload and no UIObject.
 */
package com.velvonix.tictokgame.zoPlay.models.ui

import com.velvonix.tictokgame.zoPlay.network.UIObject

interface CardDisplayModel {
    val id: String
    val title: String
    val description: String
    val subtitle: String?

    fun isSameId(other: CardDisplayModel): Boolean {
        return this.id == other.id
    }

    fun isSameContent(other: CardDisplayModel): Boolean {
        return this == other
    }

    // Defaults to null
    fun diffPayload(other: CardDisplayModel): Any? = null

    /**
     * Null unless an implementation overrides it.
     */
    val uiObject: UIObject?
        get() = null
}

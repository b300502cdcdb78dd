/*
 * Gives click action enums a shared string code property.
 */
package com.velvonix.tictokgame.zoPlay.models.remote

interface ZOPlayBaseClickActionType {
    val type: String
}

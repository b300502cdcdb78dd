/*
 * Defines the arena details action events; the only event carries a deeplink string.
 */
package com.cydeno.arena

sealed class ArenaDetailsActionEvent {  data class ActionDeeplink(val deeplink: String) : ArenaDetailsActionEvent() }

/*
 * Field-less singleton BuddyWidgetState subtype; as a data object its toString prints its name.
 */
package com.cydeno.gameBuddy.data.model

data object ComingSoonWidgetState : BuddyWidgetState()

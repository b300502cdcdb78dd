/*
 * Pairs a numeric ID with its display name.
 */
package com.cydeno.fantasyleague.createTeam

data class FilterData(val id: Int, val name: String)

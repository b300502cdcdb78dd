/*
 * Holds only an empty FantasyLeagueAnalytics singleton object with no members.
 */
package com.cydeno.fantasyleague.utils

object FantasyLeagueAnalytics

/*
 * Declares an empty class with no members, fields or behaviour.
 */
package com.velvonix.tictokgame.analytics.Analytics.db

class AnalyticsDatabaseKt

/*
 * Declares a singleton object that currently holds no members or behavior.
 */
package com.cydeno.gameBuddy.utils

object AnalyticsEvent {
}

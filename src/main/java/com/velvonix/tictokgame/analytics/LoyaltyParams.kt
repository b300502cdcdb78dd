/*
 * Empty object meant as a namespace for loyalty analytics parameters.
 */
package com.velvonix.tictokgame.analytics

object LoyaltyParams

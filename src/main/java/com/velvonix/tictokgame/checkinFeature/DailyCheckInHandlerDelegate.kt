/*
 * DailyCheckInHandlerDelegate declares no members, constructor parameters or behavior.
 */
package com.velvonix.tictokgame.checkinFeature

class DailyCheckInHandlerDelegate

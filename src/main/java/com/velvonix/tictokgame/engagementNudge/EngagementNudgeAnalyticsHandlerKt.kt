@file:JvmName("EngagementNudgeAnalyticsHandlerKt")

package com.velvonix.tictokgame.engagementNudge

package com.velvonix.tictokgame.remote

/**
 * Whether the remote config turns the game list's video nudge off ("is_video_nudge_disabled";
 * false when the key has no value, so the nudge shows by default).
 */
fun isVideoNudgeDisabled(): Boolean = AppConfig.remoteConfig.getBoolean("is_video_nudge_disabled")

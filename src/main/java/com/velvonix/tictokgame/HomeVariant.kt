package com.velvonix.tictokgame

import com.velvonix.tictokgame.activities.HomeActivityFactory
import com.velvonix.tictokgame.zoPlay.ZOPlayActivity

/** Whether the home screen is the ZoPlay one: the activity every home intent targets. */
fun isZoPlayVariant(): Boolean = HomeActivityFactory.getActivityClass() == ZOPlayActivity::class.java

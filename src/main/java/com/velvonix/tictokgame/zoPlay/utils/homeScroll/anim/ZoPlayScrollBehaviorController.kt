/*
 * Declares ZoPlayScrollBehaviorController, an empty class with no members.
 */
package com.velvonix.tictokgame.zoPlay.utils.homeScroll.anim

class ZoPlayScrollBehaviorController

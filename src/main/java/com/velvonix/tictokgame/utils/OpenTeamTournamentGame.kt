/*
 * Event that reaches its activity and optional fragment only through a WeakReference, which reads
 * null once they are collected.
 */
package com.velvonix.tictokgame.utils

import android.app.Activity

import androidx.fragment.app.Fragment

import java.lang.ref.WeakReference

class OpenTeamTournamentGame(
    val uiHost: WeakReference<Pair<Activity, Fragment?>>,
    val gameDetails: Any,
    val isLive: Boolean,
    val isTeamMode: Boolean =false
) : Event()

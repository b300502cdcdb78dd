/*
 * Event carrying a team id, optional auth token, mode and payload; it holds the context only
 * weakly.
 */
package com.velvonix.tictokgame.utils

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import java.lang.ref.WeakReference

class ServerAuthTeamTournament(val contextReference: WeakReference<Context>, val teamId: Int, val authToken: String?, val mode: Int, val payload: Any?, val coroutineScope: CoroutineScope, val ready: Boolean = false) : Event()

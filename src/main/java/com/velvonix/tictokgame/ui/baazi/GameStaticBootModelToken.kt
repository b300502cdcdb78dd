/*
 * Captures GameStaticBootModel's type so Gson can deserialize into it.
 */
package com.velvonix.tictokgame.ui.baazi

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.melvonor.GameStaticBootModel

class GameStaticBootModelToken : TypeToken<GameStaticBootModel>()

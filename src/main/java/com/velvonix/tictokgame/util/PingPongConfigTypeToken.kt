/*
 * Gives Gson a type token for deserializing into PingPongConfigModel.
 */
package com.velvonix.tictokgame.util

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.PingPongConfigModel

class PingPongConfigTypeToken : TypeToken<PingPongConfigModel>()

/*
 * Gives Gson a type token for deserializing into a JsonObject.
 */
package com.velvonix.tictokgame.util

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class JsonObjectTypeToken : TypeToken<JsonObject>()

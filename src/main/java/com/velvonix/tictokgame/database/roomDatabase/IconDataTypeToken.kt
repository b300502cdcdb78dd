/*
 * Subclassing TypeToken hands Gson the TopBarIconData type as a reusable type token.
 */
package com.velvonix.tictokgame.database.roomDatabase

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.TopBarIconData

class IconDataTypeToken : TypeToken<TopBarIconData>()

/*
 * Subclassing TypeToken keeps the List<TopBarIconData> element type available to Gson at runtime.
 */
package com.velvonix.tictokgame.database.roomDatabase

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.TopBarIconData

class IconDataListTypeToken : TypeToken<List<TopBarIconData>>()

/*
 * Subclassing TypeToken keeps the List<BaaziDisplayItem> element type available to Gson at
 * runtime.
 */
package com.velvonix.tictokgame.database.roomDatabase

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.melvonor.BaaziDisplayItem

class RummyDisplayListTypeToken : TypeToken<List<BaaziDisplayItem>>()

/*
 * Gives Gson the full generic type List<BlockFormatInfoBasedOnGeo> for deserializing such lists.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.BlockFormatInfoBasedOnGeo

class BlockFormatListTypeToken : TypeToken<List<BlockFormatInfoBasedOnGeo>>()

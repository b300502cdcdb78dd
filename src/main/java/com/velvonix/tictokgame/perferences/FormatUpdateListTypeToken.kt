/*
 * Gives Gson the full generic type List<FormatUpdateObject> for JSON array conversion.
 */
package com.velvonix.tictokgame.perferences

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.data.model.FormatUpdateObject

class FormatUpdateListTypeToken : TypeToken<List<FormatUpdateObject>>()

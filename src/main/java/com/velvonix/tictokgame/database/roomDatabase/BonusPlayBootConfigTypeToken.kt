/*
 * Subclassing Gson's TypeToken keeps BonusPlayBootConfig as a type Gson can read at runtime.
 */
package com.velvonix.tictokgame.database.roomDatabase

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.melvonor.BonusPlayBootConfig

class BonusPlayBootConfigTypeToken : TypeToken<BonusPlayBootConfig>()

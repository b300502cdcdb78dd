/*
 * Gson type token for BaaziApiResponse, supplying its Type for JSON parsing.
 */
package com.velvonix.tictokgame.ui.baazi

import com.google.gson.reflect.TypeToken
import com.velvonix.tictokgame.model.melvonor.BaaziApiResponse

class BaaziSearchTypeToken : TypeToken<BaaziApiResponse>()

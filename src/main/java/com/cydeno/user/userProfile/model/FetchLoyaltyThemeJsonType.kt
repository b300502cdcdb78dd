/*
 * Gives Gson a type token for parsing JSON into a JsonObject.
 */
package com.cydeno.user.userProfile.model

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal class FetchLoyaltyThemeJsonType : TypeToken<JsonObject>()

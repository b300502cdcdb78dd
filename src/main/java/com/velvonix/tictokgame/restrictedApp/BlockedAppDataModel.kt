/*
 * Gson model for one blocked app entry, read from the "name" key.
 */
package com.velvonix.tictokgame.restrictedApp

import com.google.gson.annotations.SerializedName

data class BlockedAppDataModel(@SerializedName("name") val name: String? = "")

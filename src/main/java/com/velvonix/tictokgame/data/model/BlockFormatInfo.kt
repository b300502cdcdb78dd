/*
 * Gson-mapped settings holding a format type, an allowed entry fee defaulting to -1.0, and
 * nullable lists of blocked states and game IDs.
 */
package com.velvonix.tictokgame.data.model

import com.google.gson.annotations.SerializedName

class BlockFormatInfo {

	@SerializedName("formatType")
	private var formatType = 0

	@SerializedName("allowedEntryFee")
	private var allowedEntryFee = -1.0

	@SerializedName("blockState")
	private var blockedState: List<Int>? = null

	@SerializedName("blockedGameIds")
	private var blockedGameIds: List<Int>? = null

}

/*
 * Holds one game category decoded by Gson.
 */
package com.cydeno.model.unityResponse

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson uses the no-arg constructor and missing keys keep 0 or an
 * empty name.
 */
data class GameCategories(
		@SerializedName("categoryId")
		private var categoryId: Int = 0,

		@SerializedName("categoryName")
		private var categoryName: String = "",
		
		@SerializedName("categoryOrderRank")
		private var categoryOrderRank: Int = 0
)

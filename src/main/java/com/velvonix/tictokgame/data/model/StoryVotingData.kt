/*
 * Describes a story poll: title, selectable items, title colour and voted flag, readable through
 * Gson names, kotlinx.serialization or Parcelable.
 */
package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.velvonix.tictokgame.remote.retrofit.KotlinXMigrationFeature
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * type defaults to the POLL action type; hasVoted alone is a var, so it can change after creation.
 */
@KotlinXMigrationFeature(names = ["ZE"])
@Serializable
@Parcelize
data class StoryVotingData(
	@SerializedName("title") val title: String,
	@SerializedName("optionsList") val optionsList: List<StoryVotingItem>,
	@SerializedName("hasVoted") var hasVoted: Boolean,
	@SerializedName("titleColorData") val titleColorData: ColorData,
	@SerializedName("type") override val type : String = StoryActionType.POLL.type
) : BaseStoryMetaData(), Parcelable

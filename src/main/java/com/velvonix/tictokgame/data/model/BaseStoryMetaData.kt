package com.velvonix.tictokgame.data.model

import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * Base class from which all story meta data classes are inherited.
 */
@Serializable(with = StoryDataSerializer::class)
abstract class BaseStoryMetaData: Parcelable {
    abstract val type: String
}

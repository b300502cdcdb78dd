package com.velvonix.tictokgame.data.model

/** The kind of media a story card shows, from the media's type string. */
enum class StoryMediaType(val value: String) {
    IMAGE("image"),
    VIDEO("video"),
    GIF("gif");

    companion object {
        /** The type named by [type] (any case); an unknown or missing type is shown as an image. */
        fun fromString(type: String?): StoryMediaType =
            entries.firstOrNull { it.value.equals(type, ignoreCase = true) || it.name.equals(type, ignoreCase = true) } ?: IMAGE

        fun fromValue(type: String?): StoryMediaType = fromString(type)
    }
}

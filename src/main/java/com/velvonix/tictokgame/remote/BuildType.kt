package com.velvonix.tictokgame.remote

enum class BuildType {
    STAG, LIVE, DEV,
    UNKNOWN_BUILD;

    companion object {
        /**
         * Falls back to LIVE, not UNKNOWN_BUILD.
         */
        fun defaultBuildType(): BuildType {
            return LIVE
        }

        /** The build type the app runs as. */
        fun current(): BuildType = defaultBuildType()
    }
}

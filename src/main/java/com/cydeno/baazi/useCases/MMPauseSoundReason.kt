package com.cydeno.baazi.useCases

enum class MMPauseSoundReason {
    LIFECYCLE_ON_DESTROY,
    LIFECYCLE_ON_PAUSE,
    GAME_VIEW_VISIBLE
    ;

    companion object {
        /**
         * Only LIFECYCLE_ON_PAUSE is true; LIFECYCLE_ON_DESTROY returns false.
         */
        fun isLifecycleOnPause(type: MMPauseSoundReason): Boolean {
            return type == LIFECYCLE_ON_PAUSE
        }
    }
}

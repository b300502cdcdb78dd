/*
 * Loads a sound into the pool and returns its id, or -1 when the path is null.
 */
package com.velvonix.tictokgame.spinner

private suspend fun SpinnerFragmentNew.loadSoundAndGetPoolId(soundPath: String?): Int {
    soundPath ?: return -1
    return loadSoundPoolSuspend()
        .load(soundPath, 1)
}

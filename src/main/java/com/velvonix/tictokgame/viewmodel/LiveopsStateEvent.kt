/*
 * Models liveops state as either disabled, with no data, or enabled and carrying its
 * LiveopsDataModel.
 */
package com.velvonix.tictokgame.viewmodel

import com.velvonix.tictokgame.liveops.LiveopsDataModel

sealed class LiveopsStateEvent {
    object LiveopsDisabled : LiveopsStateEvent()
    internal class LiveopsEnabled(val data: LiveopsDataModel) : LiveopsStateEvent()
}

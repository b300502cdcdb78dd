/*
 * Declares the typed handle for the chat room home screen, a single frame layout used as a
 * container. The subclass constructor fills it from the mapped view array.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;

public abstract class FragmentChatRoomHomeBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout flChatRoomContainer;

    public FragmentChatRoomHomeBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout flChatRoomContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flChatRoomContainer = flChatRoomContainer;
    }
}

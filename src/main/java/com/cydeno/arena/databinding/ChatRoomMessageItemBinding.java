/*
 * Abstract data binding holding a single final view, messageText, which a subclass constructor
 * passes in along with the root and local field count.
 */
package com.cydeno.arena.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ChatRoomMessageItemBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView messageText;

    public ChatRoomMessageItemBinding(Object bindingComponent, View root, int localFieldCount, CydenoTextView messageText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }
}

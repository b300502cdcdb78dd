package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * A databinding class to render a call state player.
 */
public abstract class CallStatePlayerBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final ImageView statusImage;
    /**
     * The stub's layout stays uninflated until it is used, so any binding inside it can be absent.
     */
    @NonNull
    public final ViewStubProxy stubProxy;
    @NonNull
    public final TextView nameText;

    /**
     * Argument order is positional. The two ImageView arguments can be swapped without a compile
     * error.
     */
    public CallStatePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameContainer, ImageView avatarImage, ImageView statusImage, ViewStubProxy stubProxy, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.stubProxy = stubProxy;
        this.nameText = nameText;
    }
}

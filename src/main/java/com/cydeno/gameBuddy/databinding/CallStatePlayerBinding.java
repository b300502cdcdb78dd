/*
 * Holds the five typed handles of the call state player layout: a card container, the profile
 * image, a rotating ring, a lazily inflated lottie stub and the name text. All are final and set
 * once in the constructor.
 */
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
    public final FrameLayout playerCard;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final ImageView rotatingRing;
    /**
     * Wraps a ViewStub, so its inflated view and binding exist only after the stub has been
     * inflated.
     */
    @NonNull
    public final ViewStubProxy lottieStub;
    @NonNull
    public final TextView playerName;

    /**
     * The arguments are positional, so the two ImageView handles can be swapped without a compile
     * error.
     */
    public CallStatePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout playerCard, ImageView ivProfile, ImageView rotatingRing, ViewStubProxy lottieStub, TextView playerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.playerCard = playerCard;
        this.ivProfile = ivProfile;
        this.rotatingRing = rotatingRing;
        this.lottieStub = lottieStub;
        this.playerName = playerName;
    }
}

/*
 * Declares the views of the opponent chat message item and its three nested bindings (alert, image
 * box and reply) as final, non-null fields, and provides static inflate methods. inflate passes
 * the default component to inflateWithComponent. That method inflates item_opponent_message with
 * no parent and casts the result, so the cast fails unless that layout produces this binding type.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class ItemOpponentMessageBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final ConstraintLayout cltvMessage;
    @NonNull
    public final FrameLayout flUserChatRoom;
    @NonNull
    public final Guideline glEnd;
    @NonNull
    public final ItemChatAlertBinding incAlert;
    @NonNull
    public final LayoutChatRoomImageBinding incImageBox;
    @NonNull
    public final ItemOpponentMessageReplyBinding incReply;
    @NonNull
    public final AppCompatImageView ivProfileImage;
    @NonNull
    public final LinearLayout llMenu;
    @NonNull
    public final CydenoTextView tvMessage;
    @NonNull
    public final CydenoTextView tvName;
    @NonNull
    public final View vMessageBackground;

    /**
     * Several parameters share ConstraintLayout or CydenoTextView types, so order is not checked by
     * the compiler.
     */
    public ItemOpponentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clParent, ConstraintLayout cltvMessage, FrameLayout flUserChatRoom, Guideline glEnd, ItemChatAlertBinding incAlert, LayoutChatRoomImageBinding incImageBox, ItemOpponentMessageReplyBinding incReply, AppCompatImageView ivProfileImage, LinearLayout llMenu, CydenoTextView tvMessage, CydenoTextView tvName, View vMessageBackground) {
        // The nested bindings are stored the same way as views, so callers reach an included
        // layout's views through incAlert, incImageBox or incReply.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.cltvMessage = cltvMessage;
        this.flUserChatRoom = flUserChatRoom;
        this.glEnd = glEnd;
        this.incAlert = incAlert;
        this.incImageBox = incImageBox;
        this.incReply = incReply;
        this.ivProfileImage = ivProfileImage;
        this.llMenu = llMenu;
        this.tvMessage = tvMessage;
        this.tvName = tvName;
        this.vMessageBackground = vMessageBackground;
    }

    @NonNull
    public static ItemOpponentMessageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // The component comes from DataBindingUtil's default. To supply a different one, call
        // inflateWithComponent directly.
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOpponentMessageBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the returned root belongs to no view
        // group until the caller adds it to one.
        return (ItemOpponentMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_opponent_message, null, false, component);
    }
}

package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * The quoted-message preview of a chat reply: sender name, message text and an image-reply icon.
 */
public abstract class ItemOpponentMessageReplyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivReplyIcon;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvReplyToMessage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvReplyToName;

    protected ItemOpponentMessageReplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivReplyIcon
        , com.cydeno.uitoolkit.ui.CydenoTextView tvReplyToMessage
        , com.cydeno.uitoolkit.ui.CydenoTextView tvReplyToName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivReplyIcon = ivReplyIcon;
        this.tvReplyToMessage = tvReplyToMessage;
        this.tvReplyToName = tvReplyToName;
    }

    @NonNull
    public static ItemOpponentMessageReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOpponentMessageReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemOpponentMessageReplyBinding>inflateInternal(inflater, com.zoplay.entertainment.R.layout.item_opponent_message_reply, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOpponentMessageReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemOpponentMessageReplyBinding bind(@NonNull View view) {
        return (ItemOpponentMessageReplyBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.zoplay.entertainment.R.layout.item_opponent_message_reply);
    }
}

/*
 * Declares the chat control center layout's binding. It holds the chat layout, a ConstraintLayout
 * Group, sixteen further view fields and seven nested bindings for included item layouts. Three of
 * them are ItemChatControlCenterBinding controls and four are ItemPlayerAudioStateBinding rows.
 * The constructor takes everything in one fixed parameter order and stores it. The two inflate
 * methods build the binding from R.layout.layout_chat_control_center, with the short form passing
 * DataBindingUtil's default component.
 */
package com.cydeno.baazi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.chatBottomSheet.ChatMinimalLayout;
import com.cydeno.baazi.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutChatControlCenterBinding extends ViewDataBinding {

    @NonNull
    public final ChatMinimalLayout chatLayout;

    /**
     * A Group lets callers change the visibility of several referenced views at once without them
     * sharing a parent.
     */
    @NonNull
    public final Group controlGroup;

    /**
     * Nested bindings give access to each included item's own views and its visible setter.
     */
    @NonNull
    public final ItemChatControlCenterBinding leftControl;

    @NonNull
    public final ItemChatControlCenterBinding rightControl;

    /**
     * Each of the four audio rows is a separate binding, so each one keeps its own audioState
     * value.
     */
    @NonNull
    public final ItemPlayerAudioStateBinding topAudioState;

    @NonNull
    public final ItemPlayerAudioStateBinding secondAudioState;

    @NonNull
    public final ItemPlayerAudioStateBinding centerAudioState;

    @NonNull
    public final ItemPlayerAudioStateBinding bottomAudioState;

    @NonNull
    public final ItemChatControlCenterBinding extraControl;

    @NonNull
    public final Space spacer;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final CydenoTextView titleText;

    @NonNull
    public final CydenoTextView subtitleText;

    @NonNull
    public final View overlayView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final View backgroundView;

    @NonNull
    public final View separatorView;

    @NonNull
    public final View footerView;

    /**
     * Argument order must match the subclass's casts exactly, since views and nested bindings are
     * matched by position only.
     */
    public LayoutChatControlCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ChatMinimalLayout chatLayout, Group controlGroup, ItemChatControlCenterBinding leftControl, ItemChatControlCenterBinding rightControl, ItemPlayerAudioStateBinding topAudioState, ItemPlayerAudioStateBinding secondAudioState, ItemPlayerAudioStateBinding centerAudioState, ItemPlayerAudioStateBinding bottomAudioState, ItemChatControlCenterBinding extraControl, Space spacer, SwitchCompat toggleSwitch, CydenoTextView titleText, CydenoTextView subtitleText, View overlayView, ImageView iconView, View backgroundView, View separatorView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatLayout = chatLayout;
        this.controlGroup = controlGroup;
        this.leftControl = leftControl;
        this.rightControl = rightControl;
        this.topAudioState = topAudioState;
        this.secondAudioState = secondAudioState;
        this.centerAudioState = centerAudioState;
        this.bottomAudioState = bottomAudioState;
        this.extraControl = extraControl;
        this.spacer = spacer;
        this.toggleSwitch = toggleSwitch;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.overlayView = overlayView;
        this.iconView = iconView;
        this.backgroundView = backgroundView;
        this.separatorView = separatorView;
        this.footerView = footerView;
    }

    /**
     * Uses the default component and follows the same attachToRoot rules as LayoutInflater.
     */
    @NonNull
    public static LayoutChatControlCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id and the component straight to inflateInternal, which picks the concrete
     * binding class for this layout.
     */
    @Deprecated
    @NonNull
    public static LayoutChatControlCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutChatControlCenterBinding>inflateInternal(inflater, R.layout.layout_chat_control_center, root, attachToRoot, component);
    }

}

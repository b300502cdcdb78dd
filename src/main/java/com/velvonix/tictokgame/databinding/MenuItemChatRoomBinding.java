/*
 * Holds the icon, title and separator views of the chat-room menu item layout, and provides a way
 * to inflate that layout. inflate passes the default binding component to inflateWithComponent,
 * which asks ViewDataBinding to inflate the menu item layout resource and returns the binding it
 * produces. The cast to this type depends on the library mapping that resource to this class.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class MenuItemChatRoomBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final CydenoTextView tvTitle;

    @NonNull
    public final View vSeparator;

    public MenuItemChatRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon
        , CydenoTextView tvTitle
        , View vSeparator
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.vSeparator = vSeparator;
    }
    /**
     * Same arguments as LayoutInflater.inflate plus the default component, which comes from
     * DataBindingUtil.
     */
    @NonNull
    public static MenuItemChatRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static MenuItemChatRoomBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.menu_item_chat_room, root, attachToRoot, component);
    }
}

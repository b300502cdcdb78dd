package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

/**
 * Holds the views of layout R.layout.item_avatar_list for one avatar entry. All fields are set once in the
 * constructor.
 */
public abstract class ItemAvatarListBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView avatarImage;
    @NonNull
    public final android.widget.ImageView borderImage;
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView profileName;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.view.View selectedTransparent;
    @NonNull
    public final android.widget.ImageView tickMark;
    @NonNull
    public final android.view.View viewVerified;

    /**
     * Inflates the views in layout.xml and assigns binding variables.
     *
     * @param parent attached parent, or null if not needed.
     * @param attachToParent Whether the parent should be attached to the root.
     */
    @NonNull
    public static ItemAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses DataBindingUtil's default component, which may be null.
        return ItemAvatarListBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemAvatarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                  boolean attachToParent, @Nullable java.lang.Object bindingComponent) {
        // The cast relies on R.layout.item_avatar_list being this binding's layout.
        return (ItemAvatarListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.item_avatar_list, parent, attachToParent, bindingComponent);
    }

    /**
     * The argument order is rootLayout, avatarImage, borderImage, profileName,
     * selectedTransparent, profileImage, tickMark, viewVerified. Callers must keep it.
     */
    public ItemAvatarListBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.ImageView avatarImage
        , android.widget.ImageView borderImage
        , com.cydeno.uitoolkit.ui.CydenoTextView profileName
        , android.view.View selectedTransparent
        , android.widget.ImageView profileImage
        , android.widget.ImageView tickMark
        , android.view.View viewVerified
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.borderImage = borderImage;
        this.profileImage = profileImage;
        this.profileName = profileName;
        this.rootLayout = rootLayout;
        this.selectedTransparent = selectedTransparent;
        this.tickMark = tickMark;
        this.viewVerified = viewVerified;
    }

}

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
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivLinkSocial;
    @NonNull
    public final android.widget.ImageView vIconSelected;
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView tvVerification;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.view.View vVerifyBg;
    @NonNull
    public final android.widget.ImageView vBottomIcon;
    @NonNull
    public final android.view.View vAvatarBg;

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
     * The argument order is clParent, ivAvatar, ivLinkSocial, tvVerification,
     * vVerifyBg, vIconSelected, vBottomIcon, vAvatarBg. Callers must keep it.
     */
    public ItemAvatarListBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , android.widget.ImageView ivAvatar
        , android.widget.ImageView ivLinkSocial
        , com.cydeno.uitoolkit.ui.CydenoTextView tvVerification
        , android.view.View vVerifyBg
        , android.widget.ImageView vIconSelected
        , android.widget.ImageView vBottomIcon
        , android.view.View vAvatarBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivLinkSocial = ivLinkSocial;
        this.vIconSelected = vIconSelected;
        this.tvVerification = tvVerification;
        this.clParent = clParent;
        this.vVerifyBg = vVerifyBg;
        this.vBottomIcon = vBottomIcon;
        this.vAvatarBg = vAvatarBg;
    }

}

/*
 * Holds the twelve views of the notification-center item as final, non-null public fields, set at
 * construction so callers reach each view without a lookup. A subclass supplies the views in
 * parameter order and decides what is bound to them. The _localFieldCount it passes tells the base
 * class how many observed fields it uses.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemNotificationCenterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final ConstraintLayout clLayout;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final View ivPin;
    @NonNull
    public final View pinnedMessageBackground;
    @NonNull
    public final View pinnedMessageBorder;
    @NonNull
    public final CydenoTextView tvDescription;
    @NonNull
    public final CydenoButton tvPrimaryBtn;
    @NonNull
    public final CydenoButton tvSecondaryBtn;
    @NonNull
    public final CydenoTextView tvTime;
    @NonNull
    public final CydenoTextView tvTitle;
    @NonNull
    public final View vArrow;

    /**
     * The parameter bannerImg is stored in bannerImage. Several parameters share the types View,
     * ImageView or CydenoTextView, so arguments in the wrong order still compile and bind the wrong
     * views.
     */
    public ItemNotificationCenterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImg, ConstraintLayout clLayout, ImageView ivImage, View ivPin, View pinnedMessageBackground, View pinnedMessageBorder, CydenoTextView tvDescription, CydenoButton tvPrimaryBtn, CydenoButton tvSecondaryBtn, CydenoTextView tvTime, CydenoTextView tvTitle, View vArrow) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned only here and is final, so a binding keeps the same view objects
        // for its whole life.
        this.bannerImage = bannerImg;
        this.clLayout = clLayout;
        this.ivImage = ivImage;
        this.ivPin = ivPin;
        this.pinnedMessageBackground = pinnedMessageBackground;
        this.pinnedMessageBorder = pinnedMessageBorder;
        this.tvDescription = tvDescription;
        this.tvPrimaryBtn = tvPrimaryBtn;
        this.tvSecondaryBtn = tvSecondaryBtn;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.vArrow = vArrow;
    }
}

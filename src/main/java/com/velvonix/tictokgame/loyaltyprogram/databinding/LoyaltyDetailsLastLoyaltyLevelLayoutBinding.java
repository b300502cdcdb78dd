/*
 * Declares the typed view references of the last-loyalty-level layout binding: two images and
 * three gradient text views, each assigned once in the constructor and read by the implementation
 * class when it applies backgrounds and gradients. The constructor takes the views in field order,
 * so the implementation must pass its slot entries in that same order.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class LoyaltyDetailsLastLoyaltyLevelLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomViewBg;

    @NonNull
    public final ImageView ivTopLoyalty;

    @NonNull
    public final GradientTextView topLoyaltyLevelBody;

    @NonNull
    public final GradientTextView topLoyaltyLevelSubTitle;

    @NonNull
    public final GradientTextView topLoyaltyLevelTitle;
    public LoyaltyDetailsLastLoyaltyLevelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bottomViewBg
        , ImageView ivTopLoyalty
        , GradientTextView topLoyaltyLevelBody
        , GradientTextView topLoyaltyLevelSubTitle
        , GradientTextView topLoyaltyLevelTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomViewBg = bottomViewBg;
        this.ivTopLoyalty = ivTopLoyalty;
        this.topLoyaltyLevelBody = topLoyaltyLevelBody;
        this.topLoyaltyLevelSubTitle = topLoyaltyLevelSubTitle;
        this.topLoyaltyLevelTitle = topLoyaltyLevelTitle;
    }

}

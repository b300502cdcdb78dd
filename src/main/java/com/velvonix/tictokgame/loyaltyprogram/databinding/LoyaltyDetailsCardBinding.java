/*
 * Exposes typed fields for the views of the loyalty details card layout and leaves all binding
 * logic to LoyaltyDetailsCardBindingImpl. The subclass passes every view into the constructor,
 * which stores each one in a final field once; nothing reassigns them later. Most fields are plain
 * views, but lastLoyaltyLevel is a ViewStubProxy whose inner view and binding exist only after the
 * stub inflates.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LoyaltyDetailsCardBinding extends ViewDataBinding {

    /**
     * Located by id only: the Impl sets no values on it and clears no tag, so its children are
     * left to code that fills it at runtime.
     */
    @NonNull
    public final LinearLayout benefitsList;

    /**
     * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
     * it has no content to set.
     */
    @NonNull
    public final Barrier bottomBarrier;

    @NonNull
    public final View bottomBoxBackground;

    @NonNull
    public final View boxBackground;

    @NonNull
    public final GradientTextView currentDiamondCount;

    @NonNull
    public final CydenoTextView currentLevelText;

    @NonNull
    public final CydenoTextView currentLoyaltyLevel;

    /**
     * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
     * references at once.
     */
    @NonNull
    public final Group currentVipPtsGroup;

    @NonNull
    public final ImageView diamondIcon;

    @NonNull
    public final ImageView infoIcon;

    /**
     * getRoot and getBinding on this proxy stay null until the stub inflates, so callers must
     * check them before use, as the Impl's executeBindings does.
     */
    @NonNull
    public final ViewStubProxy lastLoyaltyLevel;

    @NonNull
    public final ImageView lockImage;

    @NonNull
    public final ImageView loyaltyIcon;

    @NonNull
    public final View loyaltyPointsBackground;

    @NonNull
    public final ImageView nextLoyaltyLevelImage;

    @NonNull
    public final CydenoTextView playMoreText;

    @NonNull
    public final NewUserProfileProgressBar progressBar;

    /**
     * Like currentVipPtsGroup, it toggles the visibility of all its referenced views together.
     */
    @NonNull
    public final Group progressGroup;

    @NonNull
    public final View progressViewBackground;

    @NonNull
    public final CydenoTextView upgradeText;

    @NonNull
    public final View upperBoxBackground;

    @NonNull
    public final CydenoTextView validityDate;

    @NonNull
    public final CydenoTextView validityText;

    @NonNull
    public final CydenoTextView viewAllBenefitsText;

    /**
     * Parameters are positional and must stay in the order the subclass passes them. ivInfo is
     * stored in infoIcon, so the names need not match. Reordering two parameters of the same type,
     * such as the ImageViews or CydenoTextViews, swaps views without a compile error.
     */
    public LoyaltyDetailsCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout benefitsList, Barrier bottomBarrier, View bottomBoxBackground, View boxBackground
        , GradientTextView currentDiamondCount, CydenoTextView currentLevelText, CydenoTextView currentLoyaltyLevel
        , Group currentVipPtsGroup, ImageView diamondIcon, ImageView ivInfo, ViewStubProxy lastLoyaltyLevel
        , ImageView lockImage, ImageView loyaltyIcon, View loyaltyPointsBackground, ImageView nextLoyaltyLevelImage
        , CydenoTextView playMoreText, NewUserProfileProgressBar progressBar, Group progressGroup
        , View progressViewBackground, CydenoTextView upgradeText, View upperBoxBackground, CydenoTextView validityDate
        , CydenoTextView validityText, CydenoTextView viewAllBenefitsText) {
        // The local field count comes from the subclass; 0 there means no observable objects are
        // tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitsList = benefitsList;
        this.bottomBarrier = bottomBarrier;
        this.bottomBoxBackground = bottomBoxBackground;
        this.boxBackground = boxBackground;
        this.currentDiamondCount = currentDiamondCount;
        this.currentLevelText = currentLevelText;
        this.currentLoyaltyLevel = currentLoyaltyLevel;
        this.currentVipPtsGroup = currentVipPtsGroup;
        this.diamondIcon = diamondIcon;
        this.infoIcon = ivInfo;
        this.lastLoyaltyLevel = lastLoyaltyLevel;
        this.lockImage = lockImage;
        this.loyaltyIcon = loyaltyIcon;
        this.loyaltyPointsBackground = loyaltyPointsBackground;
        this.nextLoyaltyLevelImage = nextLoyaltyLevelImage;
        this.playMoreText = playMoreText;
        this.progressBar = progressBar;
        this.progressGroup = progressGroup;
        this.progressViewBackground = progressViewBackground;
        this.upgradeText = upgradeText;
        this.upperBoxBackground = upperBoxBackground;
        this.validityDate = validityDate;
        this.validityText = validityText;
        this.viewAllBenefitsText = viewAllBenefitsText;
    }

}

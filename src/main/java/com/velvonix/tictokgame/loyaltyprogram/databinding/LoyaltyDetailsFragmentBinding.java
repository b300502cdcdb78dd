/*
 * Exposes typed fields for the loyalty details fragment layout: navigation, headings, VIP points,
 * buttons, images and a scroll container. The card section is held as a nested
 * LoyaltyDetailsCardBinding rather than a view, so its views are reached through
 * loyaltyDetailsCard's own fields. The class is abstract, so a subclass looks up the views and
 * passes them to the constructor, which stores each one once in a final field.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LoyaltyDetailsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final BackButton backButton;

    @NonNull
    public final View backgroundShade;

    @NonNull
    public final View backgroundShadeImage;

    /**
     * A ConstraintLayout Group, so its visibility applies to every view it references.
     */
    @NonNull
    public final Group carouselGroup;

    @NonNull
    public final CydenoButton cashOutButton;

    @NonNull
    public final CydenoTextView cashOutButtonText;

    @NonNull
    public final View chamferHeading;

    @NonNull
    public final ScrollView detailsScrollView;

    @NonNull
    public final ImageView diamondImage;

    @NonNull
    public final CydenoTextView exclusiveRewardsText;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ConstraintLayout loyaltyConstraintLayout;

    /**
     * A child binding, not a View. As LoyaltyDetailsCardBindingImpl shows, the card's fonts, texts
     * and remote images are applied by that binding's own executeBindings, not by any field here.
     */
    @NonNull
    public final LoyaltyDetailsCardBinding loyaltyDetailsCard;

    @NonNull
    public final CydenoTextView loyaltyDetailsHeading;

    @NonNull
    public final ImageView loyaltyLevelImage;

    @NonNull
    public final ImageView loyaltyMainImage;

    @NonNull
    public final ImageView promotionImage;

    @NonNull
    public final CydenoButton seeAllBenefitsButton;

    @NonNull
    public final VideoNudgeIconView videoNudgeIcon;

    @NonNull
    public final GradientTextView vipPoints;

    @NonNull
    public final CydenoTextView vipPointsText;

    /**
     * Parameters are positional and the subclass must pass them in this order. Swapping two of the
     * same type, such as the ImageViews, CydenoButtons or CydenoTextViews, assigns the wrong views
     * without any compile error.
     */
    public LoyaltyDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackButton backButton, View backgroundShade, View backgroundShadeImage, Group carouselGroup
        , CydenoButton cashOutButton, CydenoTextView cashOutButtonText, View chamferHeading
        , ScrollView detailsScrollView, ImageView diamondImage, CydenoTextView exclusiveRewardsText
        , FrameLayout frameLayout, ConstraintLayout loyaltyConstraintLayout
        , LoyaltyDetailsCardBinding loyaltyDetailsCard, CydenoTextView loyaltyDetailsHeading
        , ImageView loyaltyLevelImage, ImageView loyaltyMainImage, ImageView promotionImage
        , CydenoButton seeAllBenefitsButton, VideoNudgeIconView videoNudgeIcon, GradientTextView vipPoints
        , CydenoTextView vipPointsText) {
        // The local field count goes straight to ViewDataBinding, which uses it to size its set of
        // tracked observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backgroundShade = backgroundShade;
        this.backgroundShadeImage = backgroundShadeImage;
        this.carouselGroup = carouselGroup;
        this.cashOutButton = cashOutButton;
        this.cashOutButtonText = cashOutButtonText;
        this.chamferHeading = chamferHeading;
        this.detailsScrollView = detailsScrollView;
        this.diamondImage = diamondImage;
        this.exclusiveRewardsText = exclusiveRewardsText;
        this.frameLayout = frameLayout;
        this.loyaltyConstraintLayout = loyaltyConstraintLayout;
        this.loyaltyDetailsCard = loyaltyDetailsCard;
        this.loyaltyDetailsHeading = loyaltyDetailsHeading;
        this.loyaltyLevelImage = loyaltyLevelImage;
        this.loyaltyMainImage = loyaltyMainImage;
        this.promotionImage = promotionImage;
        this.seeAllBenefitsButton = seeAllBenefitsButton;
        this.videoNudgeIcon = videoNudgeIcon;
        this.vipPoints = vipPoints;
        this.vipPointsText = vipPointsText;
    }

}

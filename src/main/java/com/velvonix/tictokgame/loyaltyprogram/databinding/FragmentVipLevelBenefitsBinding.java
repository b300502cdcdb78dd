/*
 * Declares an abstract holder that gives typed access to each view of a loyalty benefits layout
 * through public final fields, so callers need no view lookups. A subclass finds the views and
 * passes them all to the single constructor. The constructor forwards the binding component, root
 * view and observed-field count to ViewDataBinding, then stores each reference once. The
 * references never change afterwards. Two of them are ViewStubProxy wrappers whose content exists
 * only after the stub inflates, and two are Groups that act on other views rather than containing
 * them.
 */
package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds references only. The view lookup, the values pushed into the views and the dirty-flag
 * handling live in FragmentVipLevelBenefitsBindingImpl, the subclass that calls this constructor.
 */
public abstract class FragmentVipLevelBenefitsBinding extends ViewDataBinding {

    @NonNull
    public final CydenoTextView benefitText;

    @NonNull
    public final CydenoTextView exclusiveRewardsText;

    @NonNull
    public final View exclusiveRewardsView;

    @NonNull
    public final HorizontalScrollView hsvBigContainer;

    @NonNull
    public final BackButton ivBackArrow;

    @NonNull
    public final AppCompatImageView ivOfferItem;

    /**
     * A proxy around a ViewStub rather than a view: getBinding() is null until the stub inflates,
     * and the subclass's binding pass skips it until then.
     */
    @NonNull
    public final ViewStubProxy lastLoyaltyLevelStub;

    @NonNull
    public final CydenoButton levelBenefitsCta;

    @NonNull
    public final View levelBenefitsCtaBackground;

    /**
     * A ConstraintLayout Group is not a container; visibility set on it is applied to every view
     * it references.
     */
    @NonNull
    public final Group levelBenefitsCtaGroup;

    @NonNull
    public final LinearLayout llBenefits;

    @NonNull
    public final LinearLayout llBenefitsBlackBg;

    @NonNull
    public final LinearLayoutCompat llBenefitsTitle;

    @NonNull
    public final LinearLayoutCompat llLoyaltyIcons;

    @NonNull
    public final View loyaltyProgressView;

    /**
     * Second stub proxy, under the same rule as lastLoyaltyLevelStub, so code reaching into it
     * must first check that the stub has inflated.
     */
    @NonNull
    public final ViewStubProxy loyaltyProgressViewStub;

    @NonNull
    public final Group offerGroup;

    @NonNull
    public final LottieAnimationView scrollableLottie;

    @NonNull
    public final View selectedColumnBg;

    /**
     * Three ScrollViews, svBenefits, svBenefitsBlackBg and svBenefitsTitle, are stored separately,
     * and nothing in this class links their scrolling.
     */
    @NonNull
    public final ScrollView svBenefits;

    @NonNull
    public final ScrollView svBenefitsBlackBg;

    @NonNull
    public final ScrollView svBenefitsTitle;

    @NonNull
    public final CydenoTextView tvLabelCurrentLevel;

    @NonNull
    public final GradientTextView tvTitleBenefits;

    @NonNull
    public final CydenoTextView tvTitleVipLevel;

    @NonNull
    public final CydenoTextView tvVipLevelBox;

    @NonNull
    public final View viewCurrentLevelGlow;

    @NonNull
    public final AppCompatImageView viewCurvedTownGrade;

    @NonNull
    public final View viewTopBlackLayer;

    @NonNull
    public final View viewUnderlineBenefits;

    @NonNull
    public final AppCompatImageView viewVipLevelLabelsIndicator;

    @NonNull
    public final View vipLevelView;

    @NonNull
    public final VideoNudgeIconView vnivVideoNudge;

    /**
     * Parameter order is the contract with the subclass, which passes cast entries of its bindings
     * array by position. Several parameters share a type (View, CydenoTextView, ScrollView), so a
     * swap still compiles and silently puts a view in the wrong field. _localFieldCount is the
     * number of observed fields; the subclass passes 0.
     */
    public FragmentVipLevelBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView benefitText,
            CydenoTextView exclusiveRewardsText, View exclusiveRewardsView, HorizontalScrollView hsvBigContainer,
            BackButton ivBackArrow, AppCompatImageView ivOfferItem, ViewStubProxy lastLoyaltyLevelStub, CydenoButton levelBenefitsCta,
            View levelBenefitsCtaBackground, Group levelBenefitsCtaGroup, LinearLayout llBenefits, LinearLayout llBenefitsBlackBg,
            LinearLayoutCompat llBenefitsTitle, LinearLayoutCompat llLoyaltyIcons, View loyaltyProgressView,
            ViewStubProxy loyaltyProgressViewStub, Group offerGroup, LottieAnimationView scrollableLottie, View selectedColumnBg,
            ScrollView svBenefits, ScrollView svBenefitsBlackBg, ScrollView svBenefitsTitle, CydenoTextView tvLabelCurrentLevel,
            GradientTextView tvTitleBenefits, CydenoTextView tvTitleVipLevel, CydenoTextView tvVipLevelBox, View viewCurrentLevelGlow,
            AppCompatImageView viewCurvedTownGrade, View viewTopBlackLayer, View viewUnderlineBenefits,
            AppCompatImageView viewVipLevelLabelsIndicator, View vipLevelView, VideoNudgeIconView vnivVideoNudge) {
        // Must run first; the base class records the component, root and field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.benefitText = benefitText;
        this.exclusiveRewardsText = exclusiveRewardsText;
        this.exclusiveRewardsView = exclusiveRewardsView;
        this.hsvBigContainer = hsvBigContainer;
        this.ivBackArrow = ivBackArrow;
        this.ivOfferItem = ivOfferItem;
        this.lastLoyaltyLevelStub = lastLoyaltyLevelStub;
        this.levelBenefitsCta = levelBenefitsCta;
        this.levelBenefitsCtaBackground = levelBenefitsCtaBackground;
        this.levelBenefitsCtaGroup = levelBenefitsCtaGroup;
        this.llBenefits = llBenefits;
        this.llBenefitsBlackBg = llBenefitsBlackBg;
        this.llBenefitsTitle = llBenefitsTitle;
        this.llLoyaltyIcons = llLoyaltyIcons;
        this.loyaltyProgressView = loyaltyProgressView;
        this.loyaltyProgressViewStub = loyaltyProgressViewStub;
        this.offerGroup = offerGroup;
        this.scrollableLottie = scrollableLottie;
        this.selectedColumnBg = selectedColumnBg;
        this.svBenefits = svBenefits;
        this.svBenefitsBlackBg = svBenefitsBlackBg;
        this.svBenefitsTitle = svBenefitsTitle;
        this.tvLabelCurrentLevel = tvLabelCurrentLevel;
        this.tvTitleBenefits = tvTitleBenefits;
        this.tvTitleVipLevel = tvTitleVipLevel;
        this.tvVipLevelBox = tvVipLevelBox;
        this.viewCurrentLevelGlow = viewCurrentLevelGlow;
        this.viewCurvedTownGrade = viewCurvedTownGrade;
        this.viewTopBlackLayer = viewTopBlackLayer;
        this.viewUnderlineBenefits = viewUnderlineBenefits;
        this.viewVipLevelLabelsIndicator = viewVipLevelLabelsIndicator;
        this.vipLevelView = vipLevelView;
        this.vnivVideoNudge = vnivVideoNudge;
    }
}

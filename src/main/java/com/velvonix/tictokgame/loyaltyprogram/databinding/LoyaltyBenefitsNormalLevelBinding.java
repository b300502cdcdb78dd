package com.velvonix.tictokgame.loyaltyprogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.loyaltyprogram.R;

/**
 * Views of the normal-level VIP progress strip (R.layout.loyalty_benefits_normal_level): the current and next level's text, background, image and invite-only tag, the progress bar with its upgrade text and points, and the lock icon.
 */
public abstract class LoyaltyBenefitsNormalLevelBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View circularTopGradient;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView currentLevelInviteOnly;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView currentLevelText;

    @NonNull
    public final android.view.View currentLoyaltyLevelBg;

    @NonNull
    public final android.widget.ImageView currentLoyaltyLevelImage;

    @NonNull
    public final android.view.View diamondImage;

    @NonNull
    public final android.view.View gradientViewBg;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView leftToUpgradeText;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView levelUpgradeBenefitsText;

    @NonNull
    public final android.view.View lockIcon;

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView nextLevelInviteOnly;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView nextLevelText;

    @NonNull
    public final android.view.View nextLoyaltyLevelBg;

    @NonNull
    public final android.widget.ImageView nextLoyaltyLevelImage;

    @NonNull
    public final android.view.View pointsContainer;

    @NonNull
    public final androidx.constraintlayout.widget.Group pointsGroup;

    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView pointsText;

    @NonNull
    public final com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar progressBar;

    @NonNull
    public final android.view.View progressBarBackground;

    @NonNull
    public final android.view.View trapeziumView;

    protected LoyaltyBenefitsNormalLevelBinding(Object bindingComponent, View root, int localFieldCount,
            android.view.View circularTopGradient, com.cydeno.uitoolkit.ui.CydenoTextView currentLevelInviteOnly, com.velvonix.tictokgame.core.GradientTextView currentLevelText, android.view.View currentLoyaltyLevelBg, android.widget.ImageView currentLoyaltyLevelImage, android.view.View diamondImage, android.view.View gradientViewBg, com.velvonix.tictokgame.core.GradientTextView leftToUpgradeText, com.cydeno.uitoolkit.ui.CydenoTextView levelUpgradeBenefitsText, android.view.View lockIcon, com.cydeno.uitoolkit.ui.CydenoTextView nextLevelInviteOnly, com.velvonix.tictokgame.core.GradientTextView nextLevelText, android.view.View nextLoyaltyLevelBg, android.widget.ImageView nextLoyaltyLevelImage, android.view.View pointsContainer, androidx.constraintlayout.widget.Group pointsGroup, com.velvonix.tictokgame.core.GradientTextView pointsText, com.velvonix.tictokgame.customDrawable.NewUserProfileProgressBar progressBar, android.view.View progressBarBackground, android.view.View trapeziumView) {
        super(bindingComponent, root, localFieldCount);
        this.circularTopGradient = circularTopGradient;
        this.currentLevelInviteOnly = currentLevelInviteOnly;
        this.currentLevelText = currentLevelText;
        this.currentLoyaltyLevelBg = currentLoyaltyLevelBg;
        this.currentLoyaltyLevelImage = currentLoyaltyLevelImage;
        this.diamondImage = diamondImage;
        this.gradientViewBg = gradientViewBg;
        this.leftToUpgradeText = leftToUpgradeText;
        this.levelUpgradeBenefitsText = levelUpgradeBenefitsText;
        this.lockIcon = lockIcon;
        this.nextLevelInviteOnly = nextLevelInviteOnly;
        this.nextLevelText = nextLevelText;
        this.nextLoyaltyLevelBg = nextLoyaltyLevelBg;
        this.nextLoyaltyLevelImage = nextLoyaltyLevelImage;
        this.pointsContainer = pointsContainer;
        this.pointsGroup = pointsGroup;
        this.pointsText = pointsText;
        this.progressBar = progressBar;
        this.progressBarBackground = progressBarBackground;
        this.trapeziumView = trapeziumView;
    }

    @NonNull
    public static LoyaltyBenefitsNormalLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoyaltyBenefitsNormalLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoyaltyBenefitsNormalLevelBinding>inflateInternal(inflater, R.layout.loyalty_benefits_normal_level, root,
                attachToRoot, component);
    }

    @NonNull
    public static LoyaltyBenefitsNormalLevelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoyaltyBenefitsNormalLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoyaltyBenefitsNormalLevelBinding) bind(component, view, R.layout.loyalty_benefits_normal_level);
    }
}

package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.velvonix.tictokgame.view.RippleWrapper;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Base holding one public final reference per view of the V3 team-tournament card layout.
 * Subclasses supply the views and the update logic.
 */
public abstract class ItemTeamTournamentV3Binding extends ViewDataBinding {
    @NonNull
    public final CydenoButton button;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView groupIcon;
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final CydenoTextView countText;
    @NonNull
    public final CydenoTextView dateText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dotsView;
    @NonNull
    public final CydenoTextView descriptionText;
    @NonNull
    public final CydenoTextView entryFeeText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final ConstraintLayout bottomBarLayout;
    @NonNull
    public final ImageView groupOfPeopleIcon;
    @NonNull
    public final CydenoTextView giftText;
    @NonNull
    public final AppCompatImageView avatarIcon;
    @NonNull
    public final CydenoTextView hintText;
    @NonNull
    public final CydenoTextView joinText;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final Space spacer;
    @NonNull
    public final ConstraintLayoutWithDisableSupport mainLayout;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final CydenoTextView slotsText;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView prizeText;
    @NonNull
    public final CydenoTextView rewardText;
    @NonNull
    public final CydenoTextView rewardCountText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View sunRaysView;
    @NonNull
    public final View sideArrowView;
    @NonNull
    public final StrikeTextView strikePriceText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final CydenoTextView titleText;
    @NonNull
    public final CydenoTextView timeText;
    @NonNull
    public final CydenoTextView tagText;
    @NonNull
    public final RippleWrapper rippleWrapper;
    @NonNull
    public final ImageView trophyIcon;

    /**
     * Each parameter is stored in the field of the same name. The parameter order differs from the
     * field declaration order, and it is the contract subclasses must follow. Many CydenoTextView,
     * ImageView and ConstraintLayout parameters sit side by side, so a misplaced argument still
     * compiles and binds the wrong view.
     */
    public ItemTeamTournamentV3Binding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            Space spacer,
            CydenoButton button,
            ConstraintLayout rootLayout,
            ConstraintLayout bottomBarLayout,
            ConstraintLayout cardLayout,
            ConstraintLayoutWithDisableSupport mainLayout,
            Group firstGroup,
            Group secondGroup,
            AppCompatImageView avatarIcon,
            ImageView trophyIcon,
            ImageView groupOfPeopleIcon,
            ImageView badgeImage,
            ImageView groupIcon,
            AppCompatImageView arrowIcon,
            ImageView coinIcon,
            ConstraintLayout footerLayout,
            StrikeTextView strikePriceText,
            CydenoTextView slotsText,
            CydenoTextView dateText,
            CydenoTextView countText,
            CydenoTextView footerText,
            CydenoTextView joinText,
            CydenoTextView prizeText,
            CydenoTextView labelText,
            CydenoTextView timeText,
            CydenoTextView hintText,
            CydenoTextView titleText,
            CydenoTextView statusText,
            CydenoTextView descriptionText,
            CydenoTextView giftText,
            CydenoTextView subtitleText,
            CydenoTextView tagText,
            CydenoTextView rewardText,
            CydenoTextView rewardCountText,
            CydenoTextView entryFeeText,
            View sideArrowView,
            View dividerView,
            View dotsView,
            View sunRaysView,
            RippleWrapper rippleWrapper
    ) {
        // Java requires this call first. _localFieldCount is passed through unchanged, and every
        // final field below is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.spacer = spacer;
        this.button = button;
        this.rootLayout = rootLayout;
        this.bottomBarLayout = bottomBarLayout;
        this.cardLayout = cardLayout;
        this.mainLayout = mainLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.avatarIcon = avatarIcon;
        this.trophyIcon = trophyIcon;
        this.groupOfPeopleIcon = groupOfPeopleIcon;
        this.badgeImage = badgeImage;
        this.groupIcon = groupIcon;
        this.arrowIcon = arrowIcon;
        this.coinIcon = coinIcon;
        this.footerLayout = footerLayout;
        this.strikePriceText = strikePriceText;
        this.slotsText = slotsText;
        this.dateText = dateText;
        this.countText = countText;
        this.footerText = footerText;
        this.joinText = joinText;
        this.prizeText = prizeText;
        this.labelText = labelText;
        this.timeText = timeText;
        this.hintText = hintText;
        this.titleText = titleText;
        this.statusText = statusText;
        this.descriptionText = descriptionText;
        this.giftText = giftText;
        this.subtitleText = subtitleText;
        this.tagText = tagText;
        this.rewardText = rewardText;
        this.rewardCountText = rewardCountText;
        this.entryFeeText = entryFeeText;
        this.sideArrowView = sideArrowView;
        this.dividerView = dividerView;
        this.dotsView = dotsView;
        this.sunRaysView = sunRaysView;
        this.rippleWrapper = rippleWrapper;
    }

    /**
     * Convenience overload that forwards to the four-argument form, using DataBindingUtil.getDefaultComponent() as
     * the component.
     */
    @NonNull
    public static ItemTeamTournamentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated but still callable. Because component is typed as Object, any value
     * compiles here.
     */
    @Deprecated
    @NonNull
    public static ItemTeamTournamentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if R.layout.F produces this binding type. Pointing it at another
        // layout fails with a ClassCastException at run time, not at compile time.
        return (ItemTeamTournamentV3Binding) x(inflater, R.layout.F, root, attachToRoot, component);
    }
}

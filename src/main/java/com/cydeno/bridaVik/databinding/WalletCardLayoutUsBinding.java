package com.cydeno.bridaVik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

/**
 * Holds one final field per view of the layout R.layout.Z1. Every field is declared non-null and
 * is assigned once, in the constructor.
 */
public abstract class WalletCardLayoutUsBinding extends ViewDataBinding {
    @NonNull
    public final CydenoButton actionButton;
    @NonNull
    public final View topDivider;
    @NonNull
    public final Group primaryGroup;
    @NonNull
    public final StrokeTextView titleText;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final ImageView secondaryIcon;
    @NonNull
    public final AppCompatImageView logoImage;
    @NonNull
    public final CydenoTextView labelText;
    @NonNull
    public final CydenoTextView valueText;
    @NonNull
    public final View firstSeparator;
    @NonNull
    public final Group secondaryGroup;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final Group tertiaryGroup;
    @NonNull
    public final View secondSeparator;
    @NonNull
    public final CydenoTextView amountText;
    @NonNull
    public final CydenoTextView balanceText;
    @NonNull
    public final AppCompatImageView rightArrowIcon;
    @NonNull
    public final AppCompatImageView chevronIcon;
    @NonNull
    public final View thirdSeparator;
    @NonNull
    public final View fourthSeparator;
    @NonNull
    public final AppCompatImageView plusIcon;
    @NonNull
    public final CydenoTextView hintText;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final CydenoTextView detailText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final StrokeTextView strokeTitleText;
    @NonNull
    public final StrokeTextView strokeSubtitleText;
    @NonNull
    public final CydenoTextView captionText;
    @NonNull
    public final AppCompatImageView cashbackIcon;
    @NonNull
    public final ImageView infoIconEnd;
    @NonNull
    public final View fifthSeparator;
    @NonNull
    public final AppCompatImageView walletArrowIcon;
    @NonNull
    public final View sixthSeparator;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final CydenoTextView extraTextOne;
    @NonNull
    public final CydenoTextView extraTextTwo;
    @NonNull
    public final View seventhSeparator;
    @NonNull
    public final AppCompatImageView cashbackArrowIcon;
    @NonNull
    public final CydenoTextView extraTextThree;
    /**
     * Parameter order is the contract with WalletCardLayoutUsBindingImpl, which passes all 40
     * views by position. Reordering or inserting a parameter without matching the cast list there
     * puts views in the wrong fields or throws ClassCastException.
     */
    public WalletCardLayoutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CydenoButton actionButton, View topDivider, Group primaryGroup,
        StrokeTextView titleText, ImageView infoIcon, ImageView arrowIcon, ImageView secondaryIcon,
        AppCompatImageView logoImage, CydenoTextView labelText, CydenoTextView valueText,
        View firstSeparator, Group secondaryGroup, CydenoTextView subtitleText,
        Group tertiaryGroup, View secondSeparator, CydenoTextView amountText,
        CydenoTextView balanceText, AppCompatImageView rightArrowIcon, AppCompatImageView chevronIcon,
        View thirdSeparator, View fourthSeparator, AppCompatImageView plusIcon,
        CydenoTextView hintText, CydenoTextView statusText, CydenoTextView detailText,
        CydenoTextView footerText, StrokeTextView strokeTitleText, StrokeTextView strokeSubtitleText,
        CydenoTextView captionText, AppCompatImageView cashbackIcon, ImageView infoIconEnd,
        View fifthSeparator, AppCompatImageView walletArrowIcon, View sixthSeparator,
        ConstraintLayout rootLayout, CydenoTextView extraTextOne, CydenoTextView extraTextTwo,
        View seventhSeparator, AppCompatImageView cashbackArrowIcon,
        CydenoTextView extraTextThree) {
        // _localFieldCount sizes the table of observed fields. WalletCardLayoutUsBindingImpl
        // passes 0 because it observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.topDivider = topDivider;
        this.primaryGroup = primaryGroup;
        this.titleText = titleText;
        this.infoIcon = infoIcon;
        this.arrowIcon = arrowIcon;
        this.secondaryIcon = secondaryIcon;
        this.logoImage = logoImage;
        this.labelText = labelText;
        this.valueText = valueText;
        this.firstSeparator = firstSeparator;
        this.secondaryGroup = secondaryGroup;
        this.subtitleText = subtitleText;
        this.tertiaryGroup = tertiaryGroup;
        this.secondSeparator = secondSeparator;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.rightArrowIcon = rightArrowIcon;
        this.chevronIcon = chevronIcon;
        this.thirdSeparator = thirdSeparator;
        this.fourthSeparator = fourthSeparator;
        this.plusIcon = plusIcon;
        this.hintText = hintText;
        this.statusText = statusText;
        this.detailText = detailText;
        this.footerText = footerText;
        this.strokeTitleText = strokeTitleText;
        this.strokeSubtitleText = strokeSubtitleText;
        this.captionText = captionText;
        this.cashbackIcon = cashbackIcon;
        this.infoIconEnd = infoIconEnd;
        this.fifthSeparator = fifthSeparator;
        this.walletArrowIcon = walletArrowIcon;
        this.sixthSeparator = sixthSeparator;
        this.rootLayout = rootLayout;
        this.extraTextOne = extraTextOne;
        this.extraTextTwo = extraTextTwo;
        this.seventhSeparator = seventhSeparator;
        this.cashbackArrowIcon = cashbackArrowIcon;
        this.extraTextThree = extraTextThree;
    }

    /**
     * Inflates using the default binding component.
     */
    @NonNull
    public static WalletCardLayoutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component. It is deprecated, so new callers should use the
     * three-argument form.
     */
    @NonNull
    @Deprecated
    public static WalletCardLayoutUsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if inflateInternal returns a binding of this type for R.layout.Z1;
        // otherwise it throws ClassCastException.
        return (WalletCardLayoutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.Z1, root, attachToRoot, component);
    }
}

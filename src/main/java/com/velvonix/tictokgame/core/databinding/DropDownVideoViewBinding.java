/*
 * Abstract binding for the drop-down video layout that gives callers typed access to its fifteen
 * views without looking them up by id. The constructor takes each view in a fixed order from the
 * subclass and stores it in a public final field. The two static inflate methods inflate the
 * layout and cast the binding object that the library returns to this type. Among the views are
 * the media3 PlayerView and its thumbnail image, a Lottie animation view, a ripple view, a close
 * button and a CTA button.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;

public abstract class DropDownVideoViewBinding extends ViewDataBinding {

    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoButton btnCta;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBottomOffer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHeader;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView lottieBg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playerThumbnail;
    /**
     * media3 view that shows a player's video output; it only displays what a player set on it
     * renders.
     */
    @NonNull
    public final androidx.media3.ui.PlayerView playerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvBottomOffer;
    @NonNull
    public final android.view.View vBottomGrad;
    @NonNull
    public final android.view.View vBottomStrip;
    @NonNull
    public final com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView vPrimaryHeading;
    @NonNull
    public final com.cydeno.uitoolkit.ui.ExpandingRippleView vRipple;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView vVideoContainer;

    /**
     * Parameter order must match the order of the casts in the subclass constructor, because the
     * views are passed by position. Two parameters of the same type, such as the
     * AppCompatImageView ones, could be swapped without any compile error, and the field would
     * then hold the wrong view.
     */
    public DropDownVideoViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.uitoolkit.ui.CydenoButton btnCta
        , androidx.constraintlayout.widget.ConstraintLayout clParent
        , androidx.appcompat.widget.AppCompatImageView closeBtn
        , androidx.appcompat.widget.AppCompatImageView ivBg
        , androidx.appcompat.widget.AppCompatImageView ivBottomOffer
        , androidx.appcompat.widget.AppCompatImageView ivHeader
        , com.airbnb.lottie.LottieAnimationView lottieBg
        , androidx.appcompat.widget.AppCompatImageView playerThumbnail
        , androidx.media3.ui.PlayerView playerView
        , androidx.appcompat.widget.AppCompatTextView tvBottomOffer
        , android.view.View vBottomGrad
        , android.view.View vBottomStrip
        , com.velvonix.tictokgame.engagementNudge.NudgeHeadingCompoundView vPrimaryHeading
        , com.cydeno.uitoolkit.ui.ExpandingRippleView vRipple
        , androidx.appcompat.widget.AppCompatImageView vVideoContainer
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the subclass
        // passes 0 because this layout has none.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCta = btnCta;
        this.clParent = clParent;
        this.closeBtn = closeBtn;
        this.ivBg = ivBg;
        this.ivBottomOffer = ivBottomOffer;
        this.ivHeader = ivHeader;
        this.lottieBg = lottieBg;
        this.playerThumbnail = playerThumbnail;
        this.playerView = playerView;
        this.tvBottomOffer = tvBottomOffer;
        this.vBottomGrad = vBottomGrad;
        this.vBottomStrip = vBottomStrip;
        this.vPrimaryHeading = vPrimaryHeading;
        this.vRipple = vRipple;
        this.vVideoContainer = vVideoContainer;
    }

    @NonNull
    public static DropDownVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, so callers that have no component of
        // their own need only the inflater, the parent and the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DropDownVideoViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout and returns its binding object. With attachToRoot
        // true the inflated view is added to root; with false, root only supplies layout params
        // and may be null.
        return (DropDownVideoViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.w, root, attachToRoot, component);
    }
}

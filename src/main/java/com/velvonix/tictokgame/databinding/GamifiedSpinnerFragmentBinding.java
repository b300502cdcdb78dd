/*
 * Declares typed, final fields for the twenty-two views of a layout, filled once by the single
 * constructor from arguments a subclass supplies by position. Nothing else happens here. The first
 * three constructor arguments go straight to ViewDataBinding. The subclass keeps the layout root
 * itself, since none of these fields holds it.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.velvonix.tictokgame.gamifiedChallenge.views.GamifiedWheelView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class GamifiedSpinnerFragmentBinding extends ViewDataBinding {
    /**
     * Slot 11 in the subclass's array.
     */
    @NonNull
    public final ConstraintLayout bottomInfoView;
    @NonNull
    public final AppCompatImageView icSunray;
    /**
     * Slot 1, the only view outside the id map; the subclass loads a remote image into it when its
     * dirty bit is set.
     */
    @NonNull
    public final AppCompatImageView ivClose;
    @NonNull
    public final AppCompatImageView ivHeader;
    @NonNull
    public final ProgressBar pbSpinnerCta;
    /**
     * Slot 21, one after postSpinSecondaryCTA at slot 20, so the primary button comes later in the
     * id map than the secondary one.
     */
    @NonNull
    public final CydenoButton postSpinPrimaryCTA;
    @NonNull
    public final CydenoButton postSpinSecondaryCTA;
    @NonNull
    public final LottieAnimationView rippleLayerLottie;
    /**
     * tooltip1 is slot 17 and tooltip2 is slot 18. Both are CydenoTextView, so only the index
     * keeps them in the right fields.
     */
    @NonNull
    public final CydenoTextView tooltip1;
    @NonNull
    public final CydenoTextView tooltip2;
    @NonNull
    public final CydenoTextView tvAttemptsLabel;
    /**
     * tvAttemptsValue (slot 16) and tvTargetScoreValue (slot 14) are the only StrokeTextView
     * fields.
     */
    @NonNull
    public final StrokeTextView tvAttemptsValue;
    @NonNull
    public final CydenoTextView tvBottomViewFooter;
    @NonNull
    public final CydenoTextView tvFooter;
    @NonNull
    public final CydenoTextView tvSpinnerCta;
    @NonNull
    public final CydenoTextView tvSpinnerRotationPlaceholder;
    @NonNull
    public final CydenoTextView tvTargetScoreLabel;
    @NonNull
    public final StrokeTextView tvTargetScoreValue;
    /**
     * vBgOverlay, vBottomTopView and vRingGlow are typed only as View, so the subclass's casts to
     * View accept any widget in those slots.
     */
    @NonNull
    public final View vBgOverlay;
    @NonNull
    public final View vBottomTopView;
    @NonNull
    public final View vRingGlow;
    /**
     * Slot 7. Because the field is typed as GamifiedWheelView, that slot must hold this class or
     * the subclass's cast throws ClassCastException.
     */
    @NonNull
    public final GamifiedWheelView wheelView;

    /**
     * Parameter order is the only link to the subclass's super call. Swapping two arguments of the
     * same type moves views between fields without any ClassCastException. Examples are tooltip1
     * and tooltip2, the two CydenoButtons, or the two StrokeTextViews.
     */
    public GamifiedSpinnerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout bottomInfoView, AppCompatImageView icSunray, AppCompatImageView ivClose, AppCompatImageView ivHeader, ProgressBar pbSpinnerCta, CydenoButton postSpinPrimaryCTA, CydenoButton postSpinSecondaryCTA, LottieAnimationView rippleLayerLottie, CydenoTextView tooltip1, CydenoTextView tooltip2, CydenoTextView tvAttemptsLabel, StrokeTextView tvAttemptsValue, CydenoTextView tvBottomViewFooter, CydenoTextView tvFooter, CydenoTextView tvSpinnerCta, CydenoTextView tvSpinnerRotationPlaceholder, CydenoTextView tvTargetScoreLabel, StrokeTextView tvTargetScoreValue, View vBgOverlay, View vBottomTopView, View vRingGlow, GamifiedWheelView wheelView) {
        // The subclass passes 0 as the local field count, so ViewDataBinding tracks no observed
        // objects for this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomInfoView = bottomInfoView;
        this.icSunray = icSunray;
        this.ivClose = ivClose;
        this.ivHeader = ivHeader;
        this.pbSpinnerCta = pbSpinnerCta;
        this.postSpinPrimaryCTA = postSpinPrimaryCTA;
        this.postSpinSecondaryCTA = postSpinSecondaryCTA;
        this.rippleLayerLottie = rippleLayerLottie;
        this.tooltip1 = tooltip1;
        this.tooltip2 = tooltip2;
        this.tvAttemptsLabel = tvAttemptsLabel;
        this.tvAttemptsValue = tvAttemptsValue;
        this.tvBottomViewFooter = tvBottomViewFooter;
        this.tvFooter = tvFooter;
        this.tvSpinnerCta = tvSpinnerCta;
        this.tvSpinnerRotationPlaceholder = tvSpinnerRotationPlaceholder;
        this.tvTargetScoreLabel = tvTargetScoreLabel;
        this.tvTargetScoreValue = tvTargetScoreValue;
        this.vBgOverlay = vBgOverlay;
        this.vBottomTopView = vBottomTopView;
        this.vRingGlow = vRingGlow;
        this.wheelView = wheelView;
    }
}

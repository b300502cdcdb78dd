/*
 * Holds the views of another result-screen binding as final fields, each set once by position in
 * the constructor. It also exposes some of those views under second names. Eight alias fields and
 * five getters return views that other fields already hold, so code using either name reaches the
 * same object. The class stores references only and defines no binding pass of its own.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentArenaResultCrowdBinding extends ViewDataBinding {

    @NonNull
    public final ImageView Y;

    @NonNull
    public final View H;

    @NonNull
    public final View Z;

    @NonNull
    public final LottieAnimationView S;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout c0;

    @NonNull
    public final LottieAnimationView L;

    @NonNull
    public final CydenoTextView X;

    @NonNull
    public final ImageView h0;

    @NonNull
    public final Group rewardGroup;

    @NonNull
    public final GradientTextView b0;

    @NonNull
    public final ImageView d0;

    @NonNull
    public final View Q;

    @NonNull
    public final ProgressBar e0;

    @NonNull
    public final RecyclerView f0;

    @NonNull
    public final View p0;

    @NonNull
    public final View j0;

    @NonNull
    public final CydenoTextView i0;

    @NonNull
    public final View q0;

    @NonNull
    public final CydenoTextView k0;

    @NonNull
    public final GradientTextView l0;

    /**
     * Also exposed as subtitleText, so in this binding both names refer to one view.
     */
    @NonNull
    public final CydenoTextView descriptionText;

    @NonNull
    public final View buttonDivider;

    @NonNull
    public final View g0;

    /**
     * Also exposed as bannerText.
     */
    @NonNull
    public final CydenoTextView prizeText;

    @NonNull
    public final ImageView ribbonView;

    /** The same views under the names this layout's binding class reads. */
    public final View winningAmountProgressBg;
    public final View trapeziumShadow;
    public final GradientTextView highlightText;
    public final ImageView sunRaysImage;
    public final CydenoTextView valueLabel;
    public final GradientTextView valueText;
    public final CydenoTextView subtitleText;
    public final CydenoTextView bannerText;

    /**
     * Arguments are taken by position only. Several parameters share View, ImageView or
     * CydenoTextView, so two swapped arguments in a caller still compile and land in the wrong
     * fields, and the alias fields below inherit the same mistake.
     */
    public FragmentArenaResultCrowdBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView Y, View H, View Z, LottieAnimationView S, ConstraintLayout rootLayout, ConstraintLayout c0, LottieAnimationView L, CydenoTextView X, ImageView h0, Group rewardGroup, GradientTextView b0, ImageView d0, View Q, ProgressBar e0, RecyclerView f0, View p0, View j0, CydenoTextView i0, View q0, CydenoTextView k0, GradientTextView l0, CydenoTextView descriptionText, View buttonDivider, View g0, CydenoTextView prizeText, ImageView ribbonView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Y = Y;
        this.H = H;
        this.Z = Z;
        this.S = S;
        this.rootLayout = rootLayout;
        this.c0 = c0;
        this.L = L;
        this.X = X;
        this.h0 = h0;
        this.rewardGroup = rewardGroup;
        this.b0 = b0;
        this.d0 = d0;
        this.Q = Q;
        this.e0 = e0;
        this.f0 = f0;
        this.p0 = p0;
        this.j0 = j0;
        this.i0 = i0;
        this.q0 = q0;
        this.k0 = k0;
        this.l0 = l0;
        this.descriptionText = descriptionText;
        this.buttonDivider = buttonDivider;
        this.g0 = g0;
        this.prizeText = prizeText;
        this.ribbonView = ribbonView;
        // Each alias copies a parameter rather than a field, so it is the same object as the field
        // set from that parameter above.
        this.winningAmountProgressBg = H;
        this.trapeziumShadow = Z;
        this.highlightText = b0;
        this.sunRaysImage = d0;
        this.valueLabel = k0;
        this.valueText = l0;
        this.subtitleText = descriptionText;
        this.bannerText = prizeText;
    }


    /* The winner-animation listener (ShowWinnerLottieAnimatorListener) reads these views under
       other names than the fragment does; each getter is the same view as the field it returns. */
    @NonNull
    public View getLottieBg() {
        // Q has no alias field, so this getter is its only second name.
        return Q;
    }

    @NonNull
    public LottieAnimationView getConfettiLottie() {
        // S has no alias field, so this getter is its only second name.
        return S;
    }

    @NonNull
    public LottieAnimationView getCelebrationLottie() {
        // L has no alias field, so this getter is its only second name.
        return L;
    }

    @NonNull
    public CydenoTextView getTvCongratulations() {
        // k0 is also held by valueLabel, so this getter and valueLabel return one object.
        return k0;
    }

    @NonNull
    public GradientTextView getTvTournamentWon() {
        // l0 is also held by valueText, so this getter and valueText return one object.
        return l0;
    }
}

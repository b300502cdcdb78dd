/*
 * Exposes the rounds progress layout as twelve typed view fields, among them CydenoTextViews, a
 * Group, a HorizontalScrollView, a LinearLayout, a ProgressBar, a LottieAnimationView, a
 * GradientTextView, a Space and several plain Views. The constructor stores each view that the
 * subclass passes in. Two static inflate methods build the layout from layout_rounds_progress
 * through inflateInternal and cast the result. No variables are declared, so the binding only
 * supplies view references.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutRoundsProgressBinding extends ViewDataBinding {
    @NonNull
    public final View bgRoundsText;

    @NonNull
    public final Group groupRound;

    @NonNull
    public final GradientTextView gtvStreakIntermediateDayText;

    @NonNull
    public final View movingPointer;

    @NonNull
    public final LinearLayout roundsList;

    @NonNull
    public final CydenoTextView roundsText;

    @NonNull
    public final CydenoTextView roundsValue;

    @NonNull
    public final View scrollBg;

    @NonNull
    public final HorizontalScrollView scrollingList;

    @NonNull
    public final Space spaceBelowList;

    @NonNull
    public final ProgressBar streakProgress;

    @NonNull
    public final LottieAnimationView streakProgressLottie;

    /**
     * Parameters come in alphabetical field order, which differs from the slot order the subclass
     * uses, and each one is stored unchanged.
     */
    public LayoutRoundsProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View bgRoundsText, Group groupRound, GradientTextView gtvStreakIntermediateDayText,
            View movingPointer, LinearLayout roundsList, CydenoTextView roundsText,
            CydenoTextView roundsValue, View scrollBg, HorizontalScrollView scrollingList,
            Space spaceBelowList, ProgressBar streakProgress, LottieAnimationView streakProgressLottie) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgRoundsText = bgRoundsText;
        this.groupRound = groupRound;
        this.gtvStreakIntermediateDayText = gtvStreakIntermediateDayText;
        this.movingPointer = movingPointer;
        this.roundsList = roundsList;
        this.roundsText = roundsText;
        this.roundsValue = roundsValue;
        this.scrollBg = scrollBg;
        this.scrollingList = scrollingList;
        this.spaceBelowList = spaceBelowList;
        this.streakProgress = streakProgress;
        this.streakProgressLottie = streakProgressLottie;
    }

    @NonNull
    public static LayoutRoundsProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so a caller needs only the inflater, an optional parent and
        // the attach flag.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRoundsProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null, and attachToRoot only has an effect when a parent is given.
        return (LayoutRoundsProgressBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.layout_rounds_progress, root, attachToRoot, component);
    }
}

/*
 * Typed holder for the streak_view layout. Each of its views is kept in a public final field,
 * assigned once by the constructor in parameter order. A subclass looks the views up and passes
 * them in; callers get an instance through the static inflate methods and then work with the
 * fields directly. The progress view is reached through streakProgressStub, a ViewStubProxy, and
 * exists only once the stub has been inflated.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

/**
 * Typed holder for streak_view. Every view field is non-null after inflation, except what sits
 * behind streakProgressStub.
 */
public abstract class StreakViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBigReward;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clStreakRoot;

    /**
     * A ConstraintLayout Group applies its visibility to all the views it references, so changing
     * grpBigReward shows or hides them together.
     */
    @NonNull
    public final Group grpBigReward;

    @NonNull
    public final GradientTextView gtvBigRewardAmount;

    @NonNull
    public final GradientTextView gtvStreakCompleted;

    @NonNull
    public final GradientTextView gtvStreakIntermediateDayText;

    @NonNull
    public final AppCompatImageView ivBgStreakRewardBig;

    @NonNull
    public final AppCompatImageView ivYourRewardInfo;

    /**
     * Plain LinearLayout container; its children have no fields here, so code that adds or reads
     * items goes through this view.
     */
    @NonNull
    public final LinearLayout llItems;

    @NonNull
    public final LottieAnimationView ltvBigReward;

    @NonNull
    public final View movingPointer;

    @NonNull
    public final LottieAnimationView streakProgressLottie;

    /**
     * Holds the stub, not the inflated view. Its view and binding exist only after the stub
     * inflates, so check isInflated before using them.
     */
    @NonNull
    public final ViewStubProxy streakProgressStub;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final CydenoTextView tvWinUpto;

    @NonNull
    public final CydenoTextView tvYourRewards;

    @NonNull
    public final View vBgBlack;

    @NonNull
    public final View vBgGradient;

    @NonNull
    public final View vBgTitle;

    /**
     * _localFieldCount goes to the superclass as the number of observable local fields.
     */
    public StreakViewBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            ConstraintLayout clBigReward,
            ConstraintLayout clRoot,
            ConstraintLayout clStreakRoot,
            Group grpBigReward,
            GradientTextView gtvBigRewardAmount,
            GradientTextView gtvStreakCompleted,
            GradientTextView gtvStreakIntermediateDayText,
            AppCompatImageView ivBgStreakRewardBig,
            AppCompatImageView ivYourRewardInfo,
            LinearLayout llItems,
            LottieAnimationView ltvBigReward,
            View movingPointer,
            LottieAnimationView streakProgressLottie,
            ViewStubProxy streakProgressStub,
            TextView tvTitle,
            CydenoTextView tvWinUpto,
            CydenoTextView tvYourRewards,
            View vBgBlack,
            View vBgGradient,
            View vBgTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBigReward = clBigReward;
        this.clRoot = clRoot;
        this.clStreakRoot = clStreakRoot;
        this.grpBigReward = grpBigReward;
        this.gtvBigRewardAmount = gtvBigRewardAmount;
        this.gtvStreakCompleted = gtvStreakCompleted;
        this.gtvStreakIntermediateDayText = gtvStreakIntermediateDayText;
        this.ivBgStreakRewardBig = ivBgStreakRewardBig;
        this.ivYourRewardInfo = ivYourRewardInfo;
        this.llItems = llItems;
        this.ltvBigReward = ltvBigReward;
        this.movingPointer = movingPointer;
        this.streakProgressLottie = streakProgressLottie;
        this.streakProgressStub = streakProgressStub;
        this.tvTitle = tvTitle;
        this.tvWinUpto = tvWinUpto;
        this.tvYourRewards = tvYourRewards;
        this.vBgBlack = vBgBlack;
        this.vBgGradient = vBgGradient;
        this.vBgTitle = vBgTitle;
    }

    @NonNull
    public static StreakViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component at call time, which can be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated; the three-argument overload chooses the component by itself.
     */
    @NonNull
    @Deprecated
    public static StreakViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.streak_view and returns the binding that inflateInternal produces for
        // it, typed as StreakViewBinding; attachToRoot and a null root behave as in
        // LayoutInflater.
        return ViewDataBinding.<StreakViewBinding>inflateInternal(inflater, R.layout.streak_view, root, attachToRoot, component);
    }
}

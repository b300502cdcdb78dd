/*
 * Gives typed access to the seven views of the spinner reward layout and provides factory methods
 * that inflate it. Both inflate overloads end in inflateInternal with layout spinner_reward_view
 * and cast the result to this type, so the object returned is whatever binding that layout maps
 * to. The constructor just stores the views passed in, in parameter order.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.zoplay.entertainment.R;

public abstract class SpinnerRewardViewBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backgroundView;

    @NonNull
    public final AppCompatTextView expiresInTimer;

    @NonNull
    public final AppCompatTextView negativeRewardText;

    /**
     * A ConstraintLayout Group; its visibility setting applies to every view it references.
     */
    @NonNull
    public final Group positiveRewardGroup;

    /**
     * Its gradient is applied by the subclass at bind time, as is positiveRewardSecondaryText's.
     */
    @NonNull
    public final GradientTextView positiveRewardPrimaryText;

    @NonNull
    public final GradientTextView positiveRewardSecondaryText;

    @NonNull
    public final AppCompatImageView rewardTextBgView;
    public SpinnerRewardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatImageView backgroundView, AppCompatTextView expiresInTimer, AppCompatTextView negativeRewardText, Group positiveRewardGroup, GradientTextView positiveRewardPrimaryText, GradientTextView positiveRewardSecondaryText, AppCompatImageView rewardTextBgView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.expiresInTimer = expiresInTimer;
        this.negativeRewardText = negativeRewardText;
        this.positiveRewardGroup = positiveRewardGroup;
        this.positiveRewardPrimaryText = positiveRewardPrimaryText;
        this.positiveRewardSecondaryText = positiveRewardSecondaryText;
        this.rewardTextBgView = rewardTextBgView;
    }
    /**
     * Uses the default binding component, so the caller need not supply one; with attachToRoot
     * false, root only supplies layout parameters and the view is not added to it.
     */
    @NonNull
    public static SpinnerRewardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SpinnerRewardViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast throws ClassCastException if the layout does not map to a subclass of this
        // type.
        return (SpinnerRewardViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.spinner_reward_view, root, attachToRoot, component);
    }
}

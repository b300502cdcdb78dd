/*
 * Base binding type exposing the thirty-three views of a card layout, with factories that inflate
 * R.layout.z. The views range from text and image views to constraint Barriers, a Group and two
 * SkewedViews. The constructor only stores each view it is handed, in parameter order; the
 * subclass decides which inflated view fills each parameter. The three-argument inflate supplies
 * the default component from DataBindingUtil and forwards to the four-argument form, which
 * inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package com.cydeno.gt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.gt.R;
import com.cydeno.mts.customView.SkewedView;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemMtsHomeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The subclass sets this button's label from a string resource on each full rebind.
     */
    @NonNull
    public final AppCompatButton btBuyOrPlay;
    @NonNull
    public final CydenoTextView titleText;
    /**
     * The Barriers and the Group in this list are ConstraintLayout helpers, and nothing in this
     * type or its subclass changes them after construction.
     */
    @NonNull
    public final Barrier titleBarrier;
    @NonNull
    public final Group entryFeeGroup;
    @NonNull
    public final AppCompatImageView gameImage;
    @NonNull
    public final AppCompatImageView ivTargetScoreDecor;
    @NonNull
    public final ConstraintLayout joinedDetailsContainer;
    @NonNull
    public final ConstraintLayout rightContainer;
    @NonNull
    public final CydenoTextView topText;
    @NonNull
    public final CydenoTextView subtitleText;
    @NonNull
    public final CydenoTextView footerText;
    @NonNull
    public final Barrier startBarrier;
    @NonNull
    public final Barrier endBarrier;
    @NonNull
    public final GradientTextView gradientTitle;
    @NonNull
    public final StrikeTextView ticketAmount;
    @NonNull
    public final CydenoTextView secondaryText;
    @NonNull
    public final GradientTextView tvTargetScore;
    /**
     * tvJoinedView and joinedIcon receive a text resource and a remote image on each full rebind
     * in the subclass.
     */
    @NonNull
    public final CydenoTextView tvJoinedView;
    @NonNull
    public final AppCompatImageView joinedIcon;
    /**
     * The subclass fills targetScore from the string resource it holds in prizeTextRes, and
     * btPrizeList from gradientPrizeTextRes.
     */
    @NonNull
    public final GradientTextView targetScore;
    @NonNull
    public final CydenoTextView entryText;
    @NonNull
    public final GradientTextView btPrizeList;
    @NonNull
    public final CydenoTextView countText;
    /**
     * In the subclass, tvUseBonus gets a remote compound drawable, while timerText and statusText
     * get string resources.
     */
    @NonNull
    public final CydenoTextView tvUseBonus;
    @NonNull
    public final CydenoTextView timerText;
    @NonNull
    public final CydenoTextView statusText;
    @NonNull
    public final View divider;
    /**
     * The two SkewedViews are only stored; nothing in this type or its subclass configures them.
     */
    @NonNull
    public final SkewedView leftSkewedView;
    @NonNull
    public final SkewedView rightSkewedView;
    @NonNull
    public final CydenoTextView bottomText;
    @NonNull
    public final CydenoTextView extraText;
    @NonNull
    public final CydenoTextView extraText2;

    /**
     * Parameter order differs from the slot order the subclass uses. For example, rootLayout comes
     * from slot 21, while slot 0 holds a LinearLayoutCompat, so rootLayout is not the inflated
     * root. Adding or reordering a view means changing this list, the field list and the
     * subclass's cast list together.
     */
    public ItemMtsHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AppCompatButton btBuyOrPlay
        , CydenoTextView titleText
        , Barrier titleBarrier
        , Group entryFeeGroup
        , AppCompatImageView gameImage
        , AppCompatImageView ivTargetScoreDecor
        , ConstraintLayout joinedDetailsContainer
        , ConstraintLayout rightContainer
        , CydenoTextView topText
        , CydenoTextView subtitleText
        , CydenoTextView footerText
        , Barrier startBarrier
        , Barrier endBarrier
        , GradientTextView gradientTitle
        , StrikeTextView ticketAmount
        , CydenoTextView secondaryText
        , GradientTextView tvTargetScore
        , CydenoTextView tvJoinedView
        , AppCompatImageView joinedIcon
        , GradientTextView targetScore
        , CydenoTextView entryText
        , GradientTextView btPrizeList
        , CydenoTextView countText
        , CydenoTextView tvUseBonus
        , CydenoTextView timerText
        , CydenoTextView statusText
        , View divider
        , SkewedView leftSkewedView
        , SkewedView rightSkewedView
        , CydenoTextView bottomText
        , CydenoTextView extraText
        , CydenoTextView extraText2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.btBuyOrPlay = btBuyOrPlay;
        this.titleText = titleText;
        this.titleBarrier = titleBarrier;
        this.entryFeeGroup = entryFeeGroup;
        this.gameImage = gameImage;
        this.ivTargetScoreDecor = ivTargetScoreDecor;
        this.joinedDetailsContainer = joinedDetailsContainer;
        this.rightContainer = rightContainer;
        this.topText = topText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.startBarrier = startBarrier;
        this.endBarrier = endBarrier;
        this.gradientTitle = gradientTitle;
        this.ticketAmount = ticketAmount;
        this.secondaryText = secondaryText;
        this.tvTargetScore = tvTargetScore;
        this.tvJoinedView = tvJoinedView;
        this.joinedIcon = joinedIcon;
        this.targetScore = targetScore;
        this.entryText = entryText;
        this.btPrizeList = btPrizeList;
        this.countText = countText;
        this.tvUseBonus = tvUseBonus;
        this.timerText = timerText;
        this.statusText = statusText;
        this.divider = divider;
        this.leftSkewedView = leftSkewedView;
        this.rightSkewedView = rightSkewedView;
        this.bottomText = bottomText;
        this.extraText = extraText;
        this.extraText2 = extraText2;
    }

    @NonNull
    public static ItemMtsHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMtsHomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes R.layout.z yields this binding type; root and attachToRoot pass through
        // unchanged.
        return (ItemMtsHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.z, root, attachToRoot, component);
    }

}

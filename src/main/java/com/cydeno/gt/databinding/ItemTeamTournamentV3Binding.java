/*
 * Declares the view references for a team tournament card layout and the static factory that
 * inflates it. The abstract class holds one final field per view. A concrete subclass such as
 * ItemTeamTournamentV3BindingImpl looks up the views and passes them to the constructor, which
 * only stores them. inflate resolves layout R.layout.F through ViewDataBinding.inflateInternal and
 * returns the binding created for it, cast to this type.
 */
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

public abstract class ItemTeamTournamentV3Binding extends ViewDataBinding {
    @NonNull
    public final CydenoButton playBtn;
    @NonNull
    public final AppCompatImageView ivCtaLock;
    @NonNull
    public final ImageView ivSlantImage;
    @NonNull
    public final ImageView ivGameIcon;
    @NonNull
    public final ImageView coinIcon;
    @NonNull
    public final CydenoTextView countText;
    @NonNull
    public final CydenoTextView dateText;
    /**
     * The subclass sets remote backgrounds on vCardBg, sideArrowView and vJoinedTeamBgSunRays
     * during a full bind. It leaves dividerView untouched.
     */
    @NonNull
    public final View dividerView;
    @NonNull
    public final View vCardBg;
    @NonNull
    public final CydenoTextView tvYourScore;
    @NonNull
    public final CydenoTextView entryFeeText;
    @NonNull
    public final CydenoTextView footerText;
    /**
     * This field is a ConstraintLayout, not a text view, so text setters cannot be applied to it.
     * howToPlayText is a separate CydenoTextView.
     */
    @NonNull
    public final ConstraintLayout tvHowToPlay;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Showing or
     * hiding grpJoinedTeamCard or grpUnjoinedTeamCard therefore switches a set of views at once.
     */
    @NonNull
    public final Group grpJoinedTeamCard;
    @NonNull
    public final ConstraintLayout clBottomBar;
    /**
     * The subclass loads a remote image into this view on every full bind.
     */
    @NonNull
    public final ImageView ivPeopleCount;
    @NonNull
    public final CydenoTextView tvUseBonus;
    @NonNull
    public final AppCompatImageView ivTeamJoined;
    @NonNull
    public final CydenoTextView howToPlayText;
    /**
     * Although declared as a CydenoTextView, it receives both a string resource and a remote
     * compound drawable from the subclass.
     */
    @NonNull
    public final CydenoTextView btnJoinedRetry;
    @NonNull
    public final CydenoTextView tvTournamentTagBottom;
    /**
     * Space is a layout-only gap that draws nothing.
     */
    @NonNull
    public final Space spacer;
    /**
     * The root of the layout, which the subclass takes from slot 0 of the mapped bindings.
     */
    @NonNull
    public final ConstraintLayoutWithDisableSupport mainLayout;
    @NonNull
    public final Group grpUnjoinedTeamCard;
    @NonNull
    public final CydenoTextView tvPeopleCount;
    @NonNull
    public final CydenoTextView tvAheadBy;
    @NonNull
    public final CydenoTextView prizeText;
    /**
     * tvTotalScore and tvTotalScoreValue receive string resources on each full bind in the
     * subclass. They are among the views whose lookup tags the subclass clears.
     */
    @NonNull
    public final CydenoTextView tvTotalScore;
    @NonNull
    public final CydenoTextView tvTotalScoreValue;
    /**
     * The subclass gives this container a remote background image.
     */
    @NonNull
    public final ConstraintLayout clGameIconAndTags;
    @NonNull
    public final View vJoinedTeamBgSunRays;
    @NonNull
    public final View sideArrowView;
    @NonNull
    public final StrikeTextView stvFreeTicketAmount;
    @NonNull
    public final CydenoTextView tvAheadByValue;
    @NonNull
    public final ConstraintLayout cardLayout;
    @NonNull
    public final CydenoTextView tvWinUpto;
    @NonNull
    public final CydenoTextView tvYourScoreValue;
    @NonNull
    public final CydenoTextView tvTournamentTagTop;
    @NonNull
    public final RippleWrapper rippleWrapper;
    @NonNull
    public final AppCompatImageView ivSponsorImage;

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
            CydenoButton playBtn,
            ConstraintLayout clGameIconAndTags,
            ConstraintLayout clBottomBar,
            ConstraintLayout cardLayout,
            ConstraintLayoutWithDisableSupport mainLayout,
            Group grpJoinedTeamCard,
            Group grpUnjoinedTeamCard,
            AppCompatImageView ivTeamJoined,
            AppCompatImageView ivSponsorImage,
            ImageView ivPeopleCount,
            ImageView ivSlantImage,
            ImageView ivGameIcon,
            AppCompatImageView ivCtaLock,
            ImageView coinIcon,
            ConstraintLayout tvHowToPlay,
            StrikeTextView stvFreeTicketAmount,
            CydenoTextView tvPeopleCount,
            CydenoTextView dateText,
            CydenoTextView countText,
            CydenoTextView footerText,
            CydenoTextView btnJoinedRetry,
            CydenoTextView prizeText,
            CydenoTextView tvTournamentTagBottom,
            CydenoTextView tvYourScoreValue,
            CydenoTextView howToPlayText,
            CydenoTextView tvWinUpto,
            CydenoTextView tvAheadBy,
            CydenoTextView tvYourScore,
            CydenoTextView tvUseBonus,
            CydenoTextView tvAheadByValue,
            CydenoTextView tvTournamentTagTop,
            CydenoTextView tvTotalScore,
            CydenoTextView tvTotalScoreValue,
            CydenoTextView entryFeeText,
            View sideArrowView,
            View dividerView,
            View vCardBg,
            View vJoinedTeamBgSunRays,
            RippleWrapper rippleWrapper
    ) {
        // _localFieldCount is the number of observable fields the base class tracks. The subclass
        // in this document passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments in parameter order. Nothing checks for null here, even though every
        // field is annotated @NonNull.
        this.spacer = spacer;
        this.playBtn = playBtn;
        this.clGameIconAndTags = clGameIconAndTags;
        this.clBottomBar = clBottomBar;
        this.cardLayout = cardLayout;
        this.mainLayout = mainLayout;
        this.grpJoinedTeamCard = grpJoinedTeamCard;
        this.grpUnjoinedTeamCard = grpUnjoinedTeamCard;
        this.ivTeamJoined = ivTeamJoined;
        this.ivSponsorImage = ivSponsorImage;
        this.ivPeopleCount = ivPeopleCount;
        this.ivSlantImage = ivSlantImage;
        this.ivGameIcon = ivGameIcon;
        this.ivCtaLock = ivCtaLock;
        this.coinIcon = coinIcon;
        this.tvHowToPlay = tvHowToPlay;
        this.stvFreeTicketAmount = stvFreeTicketAmount;
        this.tvPeopleCount = tvPeopleCount;
        this.dateText = dateText;
        this.countText = countText;
        this.footerText = footerText;
        this.btnJoinedRetry = btnJoinedRetry;
        this.prizeText = prizeText;
        this.tvTournamentTagBottom = tvTournamentTagBottom;
        this.tvYourScoreValue = tvYourScoreValue;
        this.howToPlayText = howToPlayText;
        this.tvWinUpto = tvWinUpto;
        this.tvAheadBy = tvAheadBy;
        this.tvYourScore = tvYourScore;
        this.tvUseBonus = tvUseBonus;
        this.tvAheadByValue = tvAheadByValue;
        this.tvTournamentTagTop = tvTournamentTagTop;
        this.tvTotalScore = tvTotalScore;
        this.tvTotalScoreValue = tvTotalScoreValue;
        this.entryFeeText = entryFeeText;
        this.sideArrowView = sideArrowView;
        this.dividerView = dividerView;
        this.vCardBg = vCardBg;
        this.vJoinedTeamBgSunRays = vJoinedTeamBgSunRays;
        this.rippleWrapper = rippleWrapper;
    }

    /**
     * Convenience overload that forwards to the four-argument form, using DataBindingUtil.getDefaultComponent() as
     * the component.
     */
    @NonNull
    public static ItemTeamTournamentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns the component set globally through DataBindingUtil, which
        // may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTeamTournamentV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns the binding created for it. The cast throws ClassCastException if that
        // binding is not an ItemTeamTournamentV3Binding.
        return (ItemTeamTournamentV3Binding) ViewDataBinding.inflateInternal(inflater, R.layout.F, root, attachToRoot, component);
    }
}

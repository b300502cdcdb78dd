/*
 * Holds final references to the views of a team-creation screen: two mirrored team panels, each
 * with an icon, name, spike image and background. It also holds a player RecyclerView, a tab
 * scroller, a bottom bar and button, a Lottie animation and an included warning binding. The
 * fields are assigned once in the constructor, after ViewDataBinding receives the component, root
 * and local field count, and never change afterwards. A subclass finds the views and passes them
 * positionally.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.rankKings.compoundViews.TopHeaderView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class RkCreateTeamFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CydenoButton btn;
    @NonNull
    public final LottieAnimationView clickGestureLottie;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TopHeaderView headerView;
    @NonNull
    public final ImageView leftSpikeImage;
    @NonNull
    public final View leftTeamBg;
    @NonNull
    public final ImageView leftTeamIcon;
    @NonNull
    public final GradientTextView leftTeamName;
    /**
     * A ConstraintLayout Guideline, which serves only as a positioning anchor and is not drawn.
     */
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final RecyclerView playerList;
    @NonNull
    public final ImageView rightSpikeImage;
    @NonNull
    public final View rightTeamBg;
    @NonNull
    public final ImageView rightTeamIcon;
    @NonNull
    public final GradientTextView rightTeamName;
    /**
     * The image for this background is loaded from a remote path on each full rebind.
     */
    @NonNull
    public final View selectedPlayerBackground;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final HorizontalScrollView tabScroller;
    @NonNull
    public final CydenoTextView subtitleText;
    /**
     * A nested binding, not a view; its root view sits inside this layout.
     */
    @NonNull
    public final RkWarningMessageLayoutBinding warningLayout;
    @NonNull
    public final GradientTextView bottomTitle;
    /**
     * Twenty-one views follow the three base arguments, and many share a type such as View,
     * ImageView or GradientTextView. An argument in the wrong place still compiles but binds the
     * wrong field, so keep this order in step with the subclass casts.
     */
    public RkCreateTeamFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bottomDivider, CydenoButton btn, LottieAnimationView clickGestureLottie, View footerDivider,
        TopHeaderView headerView, ImageView leftSpikeImage, View leftTeamBg, ImageView leftTeamIcon,
        GradientTextView leftTeamName, Guideline centerGuideline, RecyclerView playerList, ImageView rightSpikeImage,
        View rightTeamBg, ImageView rightTeamIcon, GradientTextView rightTeamName, View selectedPlayerBackground,
        LinearLayout bottomBar, HorizontalScrollView tabScroller, CydenoTextView subtitleText,
        RkWarningMessageLayoutBinding warningLayout, GradientTextView bottomTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomDivider = bottomDivider;
        this.btn = btn;
        this.clickGestureLottie = clickGestureLottie;
        this.footerDivider = footerDivider;
        this.headerView = headerView;
        this.leftSpikeImage = leftSpikeImage;
        this.leftTeamBg = leftTeamBg;
        this.leftTeamIcon = leftTeamIcon;
        this.leftTeamName = leftTeamName;
        this.centerGuideline = centerGuideline;
        this.playerList = playerList;
        this.rightSpikeImage = rightSpikeImage;
        this.rightTeamBg = rightTeamBg;
        this.rightTeamIcon = rightTeamIcon;
        this.rightTeamName = rightTeamName;
        this.selectedPlayerBackground = selectedPlayerBackground;
        this.bottomBar = bottomBar;
        this.tabScroller = tabScroller;
        this.subtitleText = subtitleText;
        this.warningLayout = warningLayout;
        this.bottomTitle = bottomTitle;
    }

}

/*
 * Declares the views of a how-to-play screen: a header, a scroll view, a video area and three
 * included bindings. The video area has a placeholder image, a play-pause icon, a player and a
 * background layout. Among the included bindings, the option layout binding type appears twice, as
 * top and bottom copies, alongside a point system binding. The constructor only stores the
 * references and passes the observed-field count to ViewDataBinding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.cydeno.rankKings.compoundViews.TopHeaderView;

public abstract class RkHowToPlayFragmentBinding extends ViewDataBinding {
    /**
     * This is the same binding class as optionLayoutBottom; each field holds its own instance for
     * a separate include.
     */
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.RkOptionLayoutHowToPlayBinding optionLayoutTop;
    @NonNull
    public final TopHeaderView headerView;
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.RkOptionLayoutHowToPlayBinding optionLayoutBottom;
    @NonNull
    public final com.cydeno.fantasyLeague.databinding.RkPointSystemLayoutBinding pointSystemLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView videoPlaceholder;
    @NonNull
    public final ImageView videoPlayPauseIcon;
    @NonNull
    public final PlayerView videoPlayer;
    @NonNull
    public final ConstraintLayout videoPlayerBg;

    /**
     * The constructor only assigns fields. The three included bindings are stored here, but
     * nothing in this class links them as contained bindings or observes them.
     */
    public RkHowToPlayFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.cydeno.fantasyLeague.databinding.RkOptionLayoutHowToPlayBinding optionLayoutTop
        , TopHeaderView headerView
        , com.cydeno.fantasyLeague.databinding.RkOptionLayoutHowToPlayBinding optionLayoutBottom
        , com.cydeno.fantasyLeague.databinding.RkPointSystemLayoutBinding pointSystemLayout
        , ScrollView scrollView
        , ImageView videoPlaceholder
        , ImageView videoPlayPauseIcon
        , PlayerView videoPlayer
        , ConstraintLayout videoPlayerBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionLayoutTop = optionLayoutTop;
        this.headerView = headerView;
        this.optionLayoutBottom = optionLayoutBottom;
        this.pointSystemLayout = pointSystemLayout;
        this.scrollView = scrollView;
        this.videoPlaceholder = videoPlaceholder;
        this.videoPlayPauseIcon = videoPlayPauseIcon;
        this.videoPlayer = videoPlayer;
        this.videoPlayerBg = videoPlayerBg;
    }
}

/*
 * Holds the views of a player-info screen as final fields set in a single constructor, for a
 * subclass to supply from the inflated layout. Five extra fields at the top (playerName,
 * totalPoints, topView, topRightView and totalView) have no parameters of their own. The
 * constructor points each at one of the existing text views, so each pair names one object, and
 * code that styles or fills one field of a pair affects the other.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PlayerInfoLayoutBinding extends ViewDataBinding {
  /**
   * The same object as nameView, assigned from that argument.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView playerName;
  /**
   * The same object as scoreView.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView totalPoints;
  /**
   * The same object as teamView.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView topView;
  /**
   * The same object as creditsView.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView topRightView;
  /**
   * The same object as rankView.
   */
  @androidx.annotation.NonNull
  public final CydenoTextView totalView;


    
      @NonNull
      public final BackButton backButton;

      @NonNull
      public final AppCompatImageView backgroundImg;

      @NonNull
      public final CydenoTextView titleView;

      @NonNull
      public final CydenoTextView subtitleView;

      @NonNull
      public final CydenoTextView descriptionView;

      @NonNull
      public final Guideline startGuideline;

      @NonNull
      public final AppCompatImageView avatarImage;

      @NonNull
      public final View headerDivider;

      @NonNull
      public final View footerDivider;

      @NonNull
      public final CydenoTextView pointsView;

      @NonNull
      public final View separatorView;

      @NonNull
      public final Guideline endGuideline;

      @NonNull
      public final View overlayView;

      @NonNull
      public final RecyclerView playersList;

      @NonNull
      public final View progressView;

      @NonNull
      public final AppCompatImageView playerImg;

      @NonNull
      public final CydenoTextView nameView;

      @NonNull
      public final CydenoTextView roleView;

      @NonNull
      public final SwipeRefreshLayout refreshLayout;

      @NonNull
      public final AppCompatImageView shareButton;

      @NonNull
      public final CydenoTextView scoreView;

      @NonNull
      public final View bottomBar;

      @NonNull
      public final CydenoTextView creditsView;

      @NonNull
      public final CydenoTextView rankView;

      @NonNull
      public final CydenoTextView teamView;

      @NonNull
      public final CydenoTextView priceView;

    /**
     * All 26 views are positional. Eleven CydenoTextViews, six Views and four AppCompatImageViews
     * share types, so swapping two arguments of the same type still compiles but binds each field
     * to the wrong view.
     */
    public PlayerInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BackButton backButton
        , AppCompatImageView backgroundImg
        , CydenoTextView titleView
        , CydenoTextView subtitleView
        , CydenoTextView descriptionView
        , Guideline startGuideline
        , AppCompatImageView avatarImage
        , View headerDivider
        , View footerDivider
        , CydenoTextView pointsView
        , View separatorView
        , Guideline endGuideline
        , View overlayView
        , RecyclerView playersList
        , View progressView
        , AppCompatImageView playerImg
        , CydenoTextView nameView
        , CydenoTextView roleView
        , SwipeRefreshLayout refreshLayout
        , AppCompatImageView shareButton
        , CydenoTextView scoreView
        , View bottomBar
        , CydenoTextView creditsView
        , CydenoTextView rankView
        , CydenoTextView teamView
        , CydenoTextView priceView
    ) {
        // _localFieldCount is passed to ViewDataBinding unchanged; the subclass chooses its value.
        super(_bindingComponent, _root, _localFieldCount);
    // The aliases are assigned from the constructor arguments, not from the fields below, so
    // assigning them first is fine: each pair ends up holding the same reference.
    this.playerName = nameView;
    this.totalPoints = scoreView;
    this.topView = teamView;
    this.topRightView = creditsView;
    this.totalView = rankView;
        this.backButton = backButton;
        this.backgroundImg = backgroundImg;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.startGuideline = startGuideline;
        this.avatarImage = avatarImage;
        this.headerDivider = headerDivider;
        this.footerDivider = footerDivider;
        this.pointsView = pointsView;
        this.separatorView = separatorView;
        this.endGuideline = endGuideline;
        this.overlayView = overlayView;
        this.playersList = playersList;
        this.progressView = progressView;
        this.playerImg = playerImg;
        this.nameView = nameView;
        this.roleView = roleView;
        this.refreshLayout = refreshLayout;
        this.shareButton = shareButton;
        this.scoreView = scoreView;
        this.bottomBar = bottomBar;
        this.creditsView = creditsView;
        this.rankView = rankView;
        this.teamView = teamView;
        this.priceView = priceView;
    }
}

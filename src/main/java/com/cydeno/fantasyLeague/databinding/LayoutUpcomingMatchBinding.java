package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes the views of its layout as non-null final fields, each assigned once in the constructor.
 * Binding logic is left to the subclass.
 */
public abstract class LayoutUpcomingMatchBinding extends ViewDataBinding {
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final View separatorView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View accentView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final View cardTop;

  @NonNull
  public final View cardBottom;

  @NonNull
  public final CydenoTextView matchTitleText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final ImageView textureImage;

  @NonNull
  public final View statusDivider;

  @NonNull
  public final CydenoButton joinButton;

  @NonNull
  public final ImageView teamOneLogo;

  @NonNull
  public final View teamOneDivider;

  @NonNull
  public final CydenoTextView teamOneName;

  @NonNull
  public final CydenoTextView matchTimeText;

  @NonNull
  public final Group footerGroup;

  @NonNull
  public final ImageView teamTwoLogo;

  @NonNull
  public final CydenoTextView teamTwoName;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final View prizeDivider;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final CydenoTextView infoText;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomSpacer;

  @NonNull
  public final CydenoTextView contestCountText;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final View footerSpacer;

  @NonNull
  public final ImageView footerIcon;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final CydenoTextView footerSubtext;

  /**
   * Parameters arrive in the order the subclass passes them. The subclass casts each slot of its
   * bindings array to the declared type, so reordering a parameter here means reordering the casts
   * there as well.
   */
  public LayoutUpcomingMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier bottomBarrier, View dividerTop, LinearLayout contentLayout,
      Group headerGroup, View separatorView, ImageView logoImage, CydenoTextView titleText,
      CydenoTextView subtitleText, View accentView, ImageView backgroundImage, View cardTop,
      View cardBottom, CydenoTextView matchTitleText, Group detailsGroup, ImageView textureImage,
      View statusDivider, CydenoButton joinButton, ImageView teamOneLogo, View teamOneDivider,
      CydenoTextView teamOneName, CydenoTextView matchTimeText, Group footerGroup,
      ImageView teamTwoLogo, CydenoTextView teamTwoName, CydenoTextView prizeText, View prizeDivider,
      ImageView infoIcon, CydenoTextView infoText, CydenoTextView entryFeeText, View buttonDivider,
      View bottomDivider, View bottomSpacer, CydenoTextView contestCountText, View rowDivider,
      View footerDivider, View footerSpacer, ImageView footerIcon, CydenoTextView footerText,
      CydenoTextView footerSubtext) {
    // The subclass passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.dividerTop = dividerTop;
    this.contentLayout = contentLayout;
    this.headerGroup = headerGroup;
    this.separatorView = separatorView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.accentView = accentView;
    this.backgroundImage = backgroundImage;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.matchTitleText = matchTitleText;
    this.detailsGroup = detailsGroup;
    this.textureImage = textureImage;
    this.statusDivider = statusDivider;
    this.joinButton = joinButton;
    this.teamOneLogo = teamOneLogo;
    this.teamOneDivider = teamOneDivider;
    this.teamOneName = teamOneName;
    this.matchTimeText = matchTimeText;
    this.footerGroup = footerGroup;
    this.teamTwoLogo = teamTwoLogo;
    this.teamTwoName = teamTwoName;
    this.prizeText = prizeText;
    this.prizeDivider = prizeDivider;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.entryFeeText = entryFeeText;
    this.buttonDivider = buttonDivider;
    this.bottomDivider = bottomDivider;
    this.bottomSpacer = bottomSpacer;
    this.contestCountText = contestCountText;
    this.rowDivider = rowDivider;
    this.footerDivider = footerDivider;
    this.footerSpacer = footerSpacer;
    this.footerIcon = footerIcon;
    this.footerText = footerText;
    this.footerSubtext = footerSubtext;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
   * set.
   */
  @NonNull
  public static LayoutUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  @Deprecated
  public static LayoutUpcomingMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id. If that is not a
    // LayoutUpcomingMatchBinding, the implicit cast throws ClassCastException.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_upcoming_match, root, attachToRoot, component);
  }
}

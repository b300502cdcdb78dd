/*
 * Holds the views of a details screen as final fields set once in the constructor: a tab bar, a
 * pager, a progress bar, a nested single-entry card and many text views. The subclass maps the
 * layout and passes each view in by position. The constructor stores them, then points three extra
 * fields at views it has already received. As a result titleLabel, view2 and rootLayout are second
 * names for bottomDesc, bgBtnDescription and bgWorkButton.
 */
package com.cydeno.arena.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityDetailsSptBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;
  @NonNull
  public final View view1;
  @NonNull
  public final View bgBtnDescription;
  @NonNull
  public final View view3;
  @NonNull
  public final ConstraintLayoutWithDisableSupport bgWorkButton;
  @NonNull
  public final TextView bottomDesc;
  @NonNull
  public final ImageView gameImage;
  /**
   * A StrikeTextView that the subclass binds to the layout's strike_value id.
   */
  @NonNull
  public final StrikeTextView freeAmount;
  @NonNull
  public final ImageView icon2;
  @NonNull
  public final Group grpMultiEntryCardView;
  @NonNull
  public final CydenoTextView text1;
  @NonNull
  public final AppCompatImageView ivCtaLock;
  @NonNull
  public final ConstraintLayout cardContainer;
  @NonNull
  public final CydenoTextView text2;
  @NonNull
  public final CydenoTextView text3;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final CydenoTextView text4;
  @NonNull
  public final CydenoTextView text5;
  @NonNull
  public final CydenoTextView text6;
  @NonNull
  public final CydenoTextView text7;
  /**
   * A nested binding for an included card layout, not a view. The card's own binding sets its
   * images and text gradient.
   */
  @NonNull
  public final ArenaDetailsSingleEntryCardBinding singleEntryCard;
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final TabLayout tabLayout;
  /**
   * The subclass binds this to the layout id text8.
   */
  @NonNull
  public final CydenoTextView timerText;
  @NonNull
  public final ImageView cardBg;
  @NonNull
  public final CydenoTextView text9;
  @NonNull
  public final CydenoTextView text10;
  @NonNull
  public final View divider;
  @NonNull
  public final ViewPager vP;
  @NonNull
  public final CydenoTextView text11;

  /**
   * Has no constructor parameter of its own. It is assigned from bottomDesc, so both fields refer
   * to one TextView.
   */
  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayoutWithDisableSupport rootLayout;

  /**
   * Arguments must come in exactly this order because the subclass passes them by position from
   * its slot array. The subclass passes 1 for _localFieldCount, which covers the single-entry
   * card.
   */
  public ActivityDetailsSptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, View view1, View bgBtnDescription, View view3,
      ConstraintLayoutWithDisableSupport bgWorkButton, TextView bottomDesc, ImageView gameImage,
      StrikeTextView freeAmount, ImageView icon2, Group grpMultiEntryCardView, CydenoTextView text1,
      AppCompatImageView ivCtaLock, ConstraintLayout cardContainer, CydenoTextView text2,
      CydenoTextView text3, ProgressBar progressBar, CydenoTextView text4, CydenoTextView text5,
      CydenoTextView text6, CydenoTextView text7, ArenaDetailsSingleEntryCardBinding singleEntryCard,
      SwipeRefreshLayout swipeRefresh, TabLayout tabLayout, CydenoTextView timerText, ImageView cardBg,
      CydenoTextView text9, CydenoTextView text10, View divider, ViewPager vP,
      CydenoTextView text11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.view1 = view1;
    this.bgBtnDescription = bgBtnDescription;
    this.view3 = view3;
    this.bgWorkButton = bgWorkButton;
    this.bottomDesc = bottomDesc;
    this.gameImage = gameImage;
    this.freeAmount = freeAmount;
    this.icon2 = icon2;
    this.grpMultiEntryCardView = grpMultiEntryCardView;
    this.text1 = text1;
    this.ivCtaLock = ivCtaLock;
    this.cardContainer = cardContainer;
    this.text2 = text2;
    this.text3 = text3;
    this.progressBar = progressBar;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.text7 = text7;
    this.singleEntryCard = singleEntryCard;
    this.swipeRefresh = swipeRefresh;
    this.tabLayout = tabLayout;
    this.timerText = timerText;
    this.cardBg = cardBg;
    this.text9 = text9;
    this.text10 = text10;
    this.divider = divider;
    this.vP = vP;
    this.text11 = text11;
    // These three lines reuse constructor arguments, so a change made through either name affects
    // the same view. A separate view would need a parameter of its own.
    this.titleLabel = bottomDesc;
    this.view2 = bgBtnDescription;
    this.rootLayout = bgWorkButton;
  }
}

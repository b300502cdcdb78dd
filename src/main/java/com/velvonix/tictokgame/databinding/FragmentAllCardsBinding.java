/*
 * Declares typed fields for a screen layout made of an app bar, a card list, title decorations, a
 * transfer button with its background and group, and one included layout held as its own binding.
 * A subclass resolves every view and passes it in; this class only stores them.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentAllCardsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView allCardsRecyclerView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final View bgGradientTopViolet;

  @NonNull
  public final ImageView endingStar;

  @NonNull
  public final AppCompatImageView ivGlowBehindSubtitle;

  @NonNull
  public final CoordinatorLayout layoutContentView;

  @NonNull
  public final View mainHeadingBg;

  @NonNull
  public final CydenoTextView mainTitle;

  /**
   * Holds the nested binding of an included layout rather than a view, so the views inside that
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final MyCollectionLayoutBinding myCollectionLayout;

  @NonNull
  public final ConstraintLayout parentContainer;

  @NonNull
  public final ImageView startingStar;

  @NonNull
  public final View titleBg;

  @NonNull
  public final CydenoButton transferCardsButton;

  @NonNull
  public final View transferCardsButtonBg;

  /**
   * A ConstraintLayout Group applies visibility to all the views it references together.
   */
  @NonNull
  public final Group transferCardsButtonGroup;

  @NonNull
  public final GradientTextView subTitle;

  /**
   * Parameter appBarLayout2 fills field appBarLayout. The seventeen parameters after the field
   * count are positional and several share the ImageView or View type, so a misordered call
   * compiles yet stores views in the wrong fields.
   */
  public FragmentAllCardsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView allCardsRecyclerView, AppBarLayout appBarLayout2, ImageView bannerImage,
      View bgGradientTopViolet, ImageView endingStar, AppCompatImageView ivGlowBehindSubtitle,
      CoordinatorLayout layoutContentView, View mainHeadingBg, CydenoTextView mainTitle,
      MyCollectionLayoutBinding myCollectionLayout, ConstraintLayout parentContainer,
      ImageView startingStar, View titleBg, CydenoButton transferCardsButton,
      View transferCardsButtonBg, Group transferCardsButtonGroup, GradientTextView subTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCardsRecyclerView = allCardsRecyclerView;
    this.appBarLayout = appBarLayout2;
    this.bannerImage = bannerImage;
    this.bgGradientTopViolet = bgGradientTopViolet;
    this.endingStar = endingStar;
    this.ivGlowBehindSubtitle = ivGlowBehindSubtitle;
    this.layoutContentView = layoutContentView;
    this.mainHeadingBg = mainHeadingBg;
    this.mainTitle = mainTitle;
    this.myCollectionLayout = myCollectionLayout;
    this.parentContainer = parentContainer;
    this.startingStar = startingStar;
    this.titleBg = titleBg;
    this.transferCardsButton = transferCardsButton;
    this.transferCardsButtonBg = transferCardsButtonBg;
    this.transferCardsButtonGroup = transferCardsButtonGroup;
    this.subTitle = subTitle;
  }
}

/*
 * Holds the old-user screen's scroll view, list, image and two text views for a generated subclass
 * to fill; it does no binding work itself.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class RankKingsOldUserScreenBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ImageView stadiumImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final GradientTextView gradientText;

  /**
   * Stores each view as passed; the subclass must pass them in this order with matching types.
   */
  public RankKingsOldUserScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView scrollView, RecyclerView itemList, ImageView stadiumImage,
      TextView titleText, GradientTextView gradientText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.itemList = itemList;
    this.stadiumImage = stadiumImage;
    this.titleText = titleText;
    this.gradientText = gradientText;
  }
}

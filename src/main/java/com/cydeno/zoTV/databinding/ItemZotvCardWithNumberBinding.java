/*
 * Holds final references to six views of a numbered card: a poster image, a title image, genre and
 * title texts, a GradientTextView for the number and a view-count view.
 * ItemZotvCardWithNumberBindingImpl supplies them already cast, and they never change after
 * construction.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.zoTV.compoundViews.ViewCountCompoundView;

public abstract class ItemZotvCardWithNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final CydenoTextView tvGenre;

  @NonNull
  public final GradientTextView tvNumber;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final ViewCountCompoundView viewCountView;

  /**
   * Parameter order fixes which view lands in which field. tvGenre and tvTitle share a type, so
   * swapping them would not fail to compile.
   */
  public ItemZotvCardWithNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView moviePoster, ImageView titleImage, CydenoTextView tvGenre,
      GradientTextView tvNumber, CydenoTextView tvTitle, ViewCountCompoundView viewCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moviePoster = moviePoster;
    this.titleImage = titleImage;
    this.tvGenre = tvGenre;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
    this.viewCountView = viewCountView;
  }
}

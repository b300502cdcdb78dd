/*
 * Declares the highlighted rail binding. It holds six views set once by the constructor and two
 * bindable fields, a BaaziCategoryClickListener and a MelvoNorMergedDataModel, whose setters
 * subclasses implement. The constructor's parameter names differ from the fields they fill:
 * ivRailBodyLine goes to railBodyLine, ivTitleBg to titleBackground, tvRailBody to railBody and
 * tvRailTitle to railTitle.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.model.melvonor.MelvoNorMergedDataModel;
import com.velvonix.tictokgame.ui.baazi.adapters.BaaziAdapter;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemMelvonorHighlightedRailBinding extends ViewDataBinding {
  @Bindable
  public BaaziAdapter.BaaziCategoryClickListener clickListener;

  @Bindable
  public MelvoNorMergedDataModel item;

  @NonNull
  public final ImageView railBodyLine;

  @NonNull
  public final LottieAnimationView ivTitle;

  @NonNull
  public final ImageView titleBackground;

  @NonNull
  public final View ivTitleShimmer;

  @NonNull
  public final GradientTextView railBody;

  @NonNull
  public final CydenoTextView railTitle;

  public ItemMelvonorHighlightedRailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRailBodyLine, LottieAnimationView ivTitle,
      ImageView ivTitleBg, View ivTitleShimmer, GradientTextView tvRailBody,
      CydenoTextView tvRailTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.railBodyLine = ivRailBodyLine;
    this.ivTitle = ivTitle;
    this.titleBackground = ivTitleBg;
    this.ivTitleShimmer = ivTitleShimmer;
    this.railBody = tvRailBody;
    this.railTitle = tvRailTitle;
  }

  /**
   * Each subclass decides whether a new listener causes any rebind.
   */
  public abstract void setClickListener(@Nullable BaaziAdapter.BaaziCategoryClickListener clickListener);

  /**
   * In the implementation in this package, the model feeds the title text and the highlight body
   * text.
   */
  public abstract void setItem(@Nullable MelvoNorMergedDataModel item);
}

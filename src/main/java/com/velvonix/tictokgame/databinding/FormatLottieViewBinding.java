/*
 * Declares the typed handle for a layout with three image views, a RecyclerView and a Space. A
 * subclass resolves these views and passes them in through the constructor.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FormatLottieViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bootFormatBg;

  @NonNull
  public final ImageView formatArrowLeft;

  @NonNull
  public final ImageView formatArrowRight;

  @NonNull
  public final RecyclerView formatView;

  @NonNull
  public final Space recyclerViewHeightGuideline;

  /**
   * The first three view parameters are all ImageView, so swapping two of them in a call still
   * compiles but leaves each field holding the wrong view.
   */
  public FormatLottieViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bootFormatBg, ImageView formatArrowLeft, ImageView formatArrowRight,
      RecyclerView formatView, Space recyclerViewHeightGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bootFormatBg = bootFormatBg;
    this.formatArrowLeft = formatArrowLeft;
    this.formatArrowRight = formatArrowRight;
    this.formatView = formatView;
    this.recyclerViewHeightGuideline = recyclerViewHeightGuideline;
  }
}

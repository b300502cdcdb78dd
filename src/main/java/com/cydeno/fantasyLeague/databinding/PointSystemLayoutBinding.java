package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PointSystemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pointRecycler;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView breakupRecycler;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View dividerView;

  /**
   * Callers must pass views in exactly this parameter order; swapping two of the same type would
   * go unnoticed.
   */
  public PointSystemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView pointRecycler, Group headerGroup, CydenoTextView titleText,
      ConstraintLayout rootLayout, RecyclerView breakupRecycler, ImageView arrowIcon,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointRecycler = pointRecycler;
    this.headerGroup = headerGroup;
    this.titleText = titleText;
    this.rootLayout = rootLayout;
    this.breakupRecycler = breakupRecycler;
    this.arrowIcon = arrowIcon;
    this.dividerView = dividerView;
  }
}

package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * The views of rk_point_system_layout that its callers reach.
 */
public abstract class RkPointSystemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView titleView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView secondRecyclerView;

  @NonNull
  public final android.view.View separatorView;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupOfItems;

  @NonNull
  public final android.widget.ImageView arrowImage;

  protected RkPointSystemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout rootLayout
      , com.cydeno.uitoolkit.ui.CydenoTextView titleView
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , androidx.recyclerview.widget.RecyclerView secondRecyclerView
      , android.view.View separatorView
      , androidx.constraintlayout.widget.Group groupOfItems
      , android.widget.ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.separatorView = separatorView;
    this.groupOfItems = groupOfItems;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static RkPointSystemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RkPointSystemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RkPointSystemLayoutBinding>inflateInternal(inflater, R.layout.rk_point_system_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RkPointSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}

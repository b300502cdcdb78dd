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
 * The binding of layout stats_view_layout: one sortable column header of the match stats table, its label and its sort arrow.
 */
public abstract class StatsViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView textData;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView arrow;

  protected StatsViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.cydeno.uitoolkit.ui.CydenoTextView textData
      , androidx.appcompat.widget.AppCompatImageView arrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textData = textData;
    this.arrow = arrow;
  }

  @NonNull
  public static StatsViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StatsViewLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StatsViewLayoutBinding>inflateInternal(inflater, R.layout.stats_view_layout, root, attachToRoot, component);
  }

  @NonNull
  public static StatsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}

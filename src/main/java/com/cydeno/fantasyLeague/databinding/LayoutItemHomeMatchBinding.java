/*
 * Declares the home match item binding: eight view fields, the bindable Widget, and inflate entry
 * points for layout_item_home_match with an optional parent. setWidget is abstract so the
 * implementation can mark its dirty bit and request a rebind. getWidget only returns the last
 * value stored in mWidget.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.fantasyLeague.R;
import com.cydeno.fantasyleague.model.Widget;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutItemHomeMatchBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final CydenoTextView tvSeeAll;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Written by the subclass's setWidget; reading or assigning this field directly does not trigger
   * any binding.
   */
  @Bindable
  public Widget mWidget;

  @NonNull
  public final View dividerView;

  @NonNull
  public final GradientTextView titleText;

  /**
   * The parameter order is fixed by the subclass call; rootLayout is the root view itself, taken
   * from slot 0.
   */
  public LayoutItemHomeMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout infoLayout, ImageView ivArrow, ConstraintLayout rootLayout,
      RecyclerView recyclerView, View dividerView, View backgroundView, GradientTextView titleText,
      CydenoTextView tvSeeAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.ivArrow = ivArrow;
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
    this.tvSeeAll = tvSeeAll;
  }

  @NonNull
  public static LayoutItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemHomeMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_home_match, root, attachToRoot, component);
  }

  /**
   * Implementations must store the widget and schedule a rebind; the title text and background
   * color are derived from it.
   */
  public abstract void setWidget(@Nullable Widget widget);

  @Nullable
  public Widget getWidget() {
    return mWidget;
  }
}

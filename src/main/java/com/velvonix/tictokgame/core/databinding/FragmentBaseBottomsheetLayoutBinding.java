/*
 * Holds typed references to the views of the fragment_base_bottomsheet_layout resource and
 * inflates that layout through the data binding library. Both inflate overloads pass the layout id
 * to ViewDataBinding.inflateInternal, which builds the concrete subclass and feeds the mapped
 * views into the constructor. Callers then reach the content area, the included progress binding
 * and three lazily inflated stubs directly, with no lookups by id.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.core.R;

public abstract class FragmentBaseBottomsheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentView;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * An included layout's binding rather than a plain view, so it has its own bindings that the
   * parent runs along with its own.
   */
  @NonNull
  public final ProgressViewBinding progressView;

  /**
   * A ViewStubProxy wrapper, whose views and binding exist only after the stub has been inflated.
   */
  @NonNull
  public final ViewStubProxy vsMessageView;

  @NonNull
  public final ViewStubProxy vsNetworkErrorView;

  @NonNull
  public final ViewStubProxy vsServerErrorView;

  public FragmentBaseBottomsheetLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout contentView, LinearLayout mainContainer,
      ProgressViewBinding progressView, ViewStubProxy vsMessageView,
      ViewStubProxy vsNetworkErrorView, ViewStubProxy vsServerErrorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.mainContainer = mainContainer;
    this.progressView = progressView;
    this.vsMessageView = vsMessageView;
    this.vsNetworkErrorView = vsNetworkErrorView;
    this.vsServerErrorView = vsServerErrorView;
  }

  @NonNull
  public static FragmentBaseBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseBottomsheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot decides whether the new view is added to root, and a
    // null root leaves it detached.
    return (FragmentBaseBottomsheetLayoutBinding) ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_base_bottomsheet_layout, root, attachToRoot, component);
  }
}

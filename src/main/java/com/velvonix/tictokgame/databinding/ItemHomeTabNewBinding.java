/*
 * Holds a home tab item's icon, its text view and a ViewStubProxy for a stub that may later be
 * inflated. The constructor hands the component, root and field count to ViewDataBinding and keeps
 * each reference; no data variables exist.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemHomeTabNewBinding extends ViewDataBinding {
  @NonNull
  public final ViewStubProxy bottomLottieView;

  @NonNull
  public final ImageView bottomTabIcon;

  @NonNull
  public final CydenoTextView tabTextView;

  public ItemHomeTabNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewStubProxy bottomLottieView, ImageView bottomTabIcon, CydenoTextView tabTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLottieView = bottomLottieView;
    this.bottomTabIcon = bottomTabIcon;
    this.tabTextView = tabTextView;
  }
}

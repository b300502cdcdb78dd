/*
 * Holds the two views of one bottom bar tab, an icon ImageView and a title TextView, as non-null
 * fields set once in the constructor after ViewDataBinding's own setup.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TvHomeBottomBarItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomTabIcon;

  @NonNull
  public final TextView bottomTabTitle;

  public TvHomeBottomBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomTabIcon, TextView bottomTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomTabIcon = bottomTabIcon;
    this.bottomTabTitle = bottomTabTitle;
  }
}

/*
 * Abstract binding for a tab item whose single view is a CydenoTextView, stored as tvTabTitle
 * after the base ViewDataBinding setup.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class EpisodesRangeLayoutTabItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvTabTitle;

  public EpisodesRangeLayoutTabItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView tvTabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
  }
}

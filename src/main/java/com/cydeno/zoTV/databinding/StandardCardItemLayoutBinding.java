/*
 * Exposes the ZoTvCardView that forms a standard card item layout as a non-null field. It hands
 * the binding component, root view and observed-field count to ViewDataBinding.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.cards.ZoTvCardView;

public abstract class StandardCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ZoTvCardView zoTvCardView;

  public StandardCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoTvCardView zoTvCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoTvCardView = zoTvCardView;
  }
}

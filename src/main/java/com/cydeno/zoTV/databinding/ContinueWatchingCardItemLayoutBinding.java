/*
 * Abstract holder for a layout whose single exposed view is a ContinueWatchingCardView. The
 * constructor passes the component, root and field count to ViewDataBinding and keeps the card.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.cards.ContinueWatchingCardView;

public abstract class ContinueWatchingCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ContinueWatchingCardView card;

  public ContinueWatchingCardItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContinueWatchingCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}

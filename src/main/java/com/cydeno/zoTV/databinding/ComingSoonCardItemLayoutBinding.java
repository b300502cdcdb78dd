/*
 * Abstract holder for a layout whose only exposed view is a ComingSoonCardView. The constructor
 * hands the component, root and field count to ViewDataBinding and then stores the card.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.zoTV.cards.ComingSoonCardView;

public abstract class ComingSoonCardItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ComingSoonCardView card;

  public ComingSoonCardItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComingSoonCardView card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
  }
}

/*
 * Holds the single ZoPassCardView of the card item layout; the Impl passes the root view itself as
 * zoPassExecView.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.cydeno.zoTV.cards.ZoPassCardView;

public abstract class ZoPassExecCardItemLayoutBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ZoPassCardView zoPassExecView;

  public ZoPassExecCardItemLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ZoPassCardView zoPassExecView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.zoPassExecView = zoPassExecView;
  }
}

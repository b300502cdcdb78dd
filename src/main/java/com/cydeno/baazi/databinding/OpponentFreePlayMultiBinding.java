/*
 * Declares the abstract binding type for a layout with three views, each kept in a final field set
 * once by the constructor, and OpponentFreePlayMultiBindingImpl supplies them from its slot array.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OpponentFreePlayMultiBinding extends ViewDataBinding {
  @NonNull
  public final View opponentIconBgCrowd;

  @NonNull
  public final View opponentIconPhotoCrowd;

  @NonNull
  public final View thirdView;

  public OpponentFreePlayMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View opponentIconBgCrowd, View opponentIconPhotoCrowd, View thirdView) {
    // _localFieldCount goes straight to ViewDataBinding, and the three views are stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.opponentIconBgCrowd = opponentIconBgCrowd;
    this.opponentIconPhotoCrowd = opponentIconPhotoCrowd;
    this.thirdView = thirdView;
  }
}

/*
 * Holds the four plain views of the loading layout as final fields, filled once by the constructor
 * from whatever concrete binding locates them; it binds no data itself.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GamifiedChallengeLoadingViewBinding extends ViewDataBinding {
  @NonNull
  public final View vBackground;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  public  GamifiedChallengeLoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vBackground, View firstView, View secondView, View thirdView) {
    // _localFieldCount tells the parent how many observed fields to track, and the concrete class
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.vBackground = vBackground;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }
}

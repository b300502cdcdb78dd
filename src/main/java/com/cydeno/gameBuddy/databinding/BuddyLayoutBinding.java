/*
 * Holds final references to the root frame, three image views and the name text of the buddy
 * layout. A generated subclass assigns them once in the constructor.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * References for the buddy layout. ivBuddyBg, ivBuddySelectedBox and ivBuddy are all ImageView, so only
 * argument position decides which is which.
 */
public abstract class BuddyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBuddyBg;

  @NonNull
  public final ImageView ivBuddySelectedBox;

  @NonNull
  public final ConstraintLayout buddyFrame;

  @NonNull
  public final ImageView ivBuddy;

  @NonNull
  public final CydenoTextView buddyName;

  /**
   * Fields are assigned in parameter order. The Impl passes buddyFrame from slot 0, which is the
   * root, and the other views from slots 1 to 4.
   */
  public BuddyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBuddyBg, ImageView ivBuddySelectedBox, ConstraintLayout buddyFrame, ImageView ivBuddy,
      CydenoTextView buddyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBuddyBg = ivBuddyBg;
    this.ivBuddySelectedBox = ivBuddySelectedBox;
    this.buddyFrame = buddyFrame;
    this.ivBuddy = ivBuddy;
    this.buddyName = buddyName;
  }
}

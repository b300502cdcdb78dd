/*
 * Holds a button and two image views of the unsubscribed pass layout as public final fields, which
 * the subclass sets once through this constructor for callers to read.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class LayoutZoPassUnsubscribedBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton buttonSubscribe;

  @NonNull
  public final ImageView ivTitleImage;

  @NonNull
  public final ImageView ivUnsubscribed;

  public LayoutZoPassUnsubscribedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton buttonSubscribe, ImageView ivTitleImage, ImageView ivUnsubscribed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubscribe = buttonSubscribe;
    this.ivTitleImage = ivTitleImage;
    this.ivUnsubscribed = ivUnsubscribed;
  }
}

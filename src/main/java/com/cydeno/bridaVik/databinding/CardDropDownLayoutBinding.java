package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

/**
 * The drop-down views sit behind a ViewStubProxy, so they exist only after the stub inflates. The
 * two containers are set at construction.
 */
public abstract class CardDropDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat leftContainer;

  @NonNull
  public final LinearLayoutCompat rightContainer;

  @NonNull
  public final ViewStubProxy dropDownStub;

  public CardDropDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat leftContainer, LinearLayoutCompat rightContainer, ViewStubProxy dropDownStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.dropDownStub = dropDownStub;
  }
}

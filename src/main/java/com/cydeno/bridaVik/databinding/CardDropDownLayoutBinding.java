/*
 * Declares a binding type with two LinearLayoutCompat views and a ViewStubProxy. infoBoxStub wraps
 * a ViewStub, so the view it stands for exists only after the stub is inflated, and that layout's
 * binding is reached through the proxy.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class CardDropDownLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat cardDropDownParent;

  @NonNull
  public final LinearLayoutCompat dropDownItemsContainer;

  @NonNull
  public final ViewStubProxy infoBoxStub;

  public CardDropDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat cardDropDownParent, LinearLayoutCompat dropDownItemsContainer, ViewStubProxy infoBoxStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDropDownParent = cardDropDownParent;
    this.dropDownItemsContainer = dropDownItemsContainer;
    this.infoBoxStub = infoBoxStub;
  }
}

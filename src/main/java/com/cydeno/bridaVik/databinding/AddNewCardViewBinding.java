/*
 * Holds the layout's single view, an AddNewCardView, as a typed final field, and forwards the
 * component, root and observed-field count to ViewDataBinding.
 */
package com.cydeno.bridaVik.databinding;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddNewCardViewBinding extends ViewDataBinding {

  @NonNull
  public final com.cydeno.bridaVik.payins.utils.compoundViews.AddNewCardView addNewCardView;

  public AddNewCardViewBinding(Object _bindingComponent, android.view.View _root,
      int _localFieldCount, com.cydeno.bridaVik.payins.utils.compoundViews.AddNewCardView addNewCardView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewCardView = addNewCardView;
  }

}

/*
 * Holds the views of a bottom-sheet layout: a title, a form container, two background views and a
 * submit button. Each is assigned once in the constructor from views found by
 * BottomsheetManageTimeLimitBindingImpl.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class BottomsheetManageTimeLimitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flGenericForm;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final View viewBgWhiteBottom;

  @NonNull
  public final View viewChamfer;

  @NonNull
  public final CydenoButton wbSubmit;

  /**
   * The parameters come in a different order from the slots. For example, flGenericForm is slot 3
   * and tvTitle is slot 1.
   */
  public BottomsheetManageTimeLimitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flGenericForm, CydenoTextView tvTitle, View viewBgWhiteBottom,
      View viewChamfer, CydenoButton wbSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flGenericForm = flGenericForm;
    this.tvTitle = tvTitle;
    this.viewBgWhiteBottom = viewBgWhiteBottom;
    this.viewChamfer = viewChamfer;
    this.wbSubmit = wbSubmit;
  }
}

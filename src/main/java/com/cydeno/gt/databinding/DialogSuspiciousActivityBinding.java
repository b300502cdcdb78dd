/*
 * Holds five text views of one dialog layout. The constructor forwards the binding component, root
 * and observed field count to ViewDataBinding and stores each view in its matching field. All five
 * parameters share one type, so argument order alone decides which view each field gets; the
 * subclass passes secondTitle from slot 3 and tvSubtitle from slot 1.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class DialogSuspiciousActivityBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView secondTitle;

  @NonNull
  public final CydenoTextView thirdTitle;

  @NonNull
  public final CydenoTextView tvSubtitle;

  @NonNull
  public final CydenoTextView firstText;

  @NonNull
  public final CydenoTextView tvOkay;

  public DialogSuspiciousActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView secondTitle, CydenoTextView thirdTitle,
      CydenoTextView tvSubtitle, CydenoTextView firstText, CydenoTextView tvOkay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondTitle = secondTitle;
    this.thirdTitle = thirdTitle;
    this.tvSubtitle = tvSubtitle;
    this.firstText = firstText;
    this.tvOkay = tvOkay;
  }
}

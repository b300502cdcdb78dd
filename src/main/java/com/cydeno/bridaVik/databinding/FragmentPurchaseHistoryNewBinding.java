/*
 * Holds final references to the purchase history layout's list, empty-state button, icon, group
 * and header text. It passes the root and observed-field count to androidx ViewDataBinding; the
 * subclass finds and casts the views.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentPurchaseHistoryNewBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton noHistoryBtn;

  @NonNull
  public final ImageView noHistoryIcon;

  @NonNull
  public final Group noHistoryGroup;

  @NonNull
  public final RecyclerView purchaseHistoryRv;

  @NonNull
  public final CydenoTextView headerText;

  /**
   * Every parameter has a distinct type, so a misordered call fails to compile rather than binding
   * the wrong view.
   */
  public FragmentPurchaseHistoryNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoButton noHistoryBtn, Group noHistoryGroup, ImageView noHistoryIcon,
      CydenoTextView headerText, RecyclerView purchaseHistoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noHistoryBtn = noHistoryBtn;
    this.noHistoryGroup = noHistoryGroup;
    this.noHistoryIcon = noHistoryIcon;
    this.headerText = headerText;
    this.purchaseHistoryRv = purchaseHistoryRv;
  }
}

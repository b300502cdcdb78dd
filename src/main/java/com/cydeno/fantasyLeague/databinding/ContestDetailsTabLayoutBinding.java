/*
 * Declares the typed view references of the contest tab layout, a CydenoTextView label inside a
 * root ConstraintLayout. Both views come in through the constructor and are stored once in final
 * fields.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ContestDetailsTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tabText;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The local field count is passed on to ViewDataBinding unchanged.
   */
  public ContestDetailsTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tabText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabText = tabText;
    this.rootLayout = rootLayout;
  }
}

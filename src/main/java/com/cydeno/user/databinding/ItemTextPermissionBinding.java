/*
 * Holds the three views of a text permission item, a ConstraintLayout root and two
 * CydenoTextViews, as final fields set once by the constructor. Subclasses call that constructor
 * with views they have already looked up, and the base ViewDataBinding gets the component, root
 * and local field count.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTextPermissionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  public ItemTextPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CydenoTextView primaryText, CydenoTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}

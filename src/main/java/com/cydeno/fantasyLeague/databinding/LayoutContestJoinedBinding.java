/*
 * Holds the two divider views and the message text of the contest joined layout, each assigned
 * once by the constructor.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutContestJoinedBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView messageText;

  /**
   * Subclasses must pass the dividers and the message view in this parameter order.
   */
  public LayoutContestJoinedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, CydenoTextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.messageText = messageText;
  }
}

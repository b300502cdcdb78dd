/*
 * Abstract binding holding four views of a state-block alert layout: an icon and three text views.
 * It has no inflate helpers, so instances come from the Impl subclass constructor, and every field
 * is final.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutBlockStateAlertNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView stateBlockIcon;

  @NonNull
  public final CydenoTextView blockMessage;

  @NonNull
  public final CydenoTextView changeStateText;

  @NonNull
  public final CydenoTextView okText;

  public LayoutBlockStateAlertNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView stateBlockIcon, CydenoTextView blockMessage,
      CydenoTextView changeStateText, CydenoTextView okText) {
    // Each view is stored once as a final reference, so callers can read it without null checks
    // after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.stateBlockIcon = stateBlockIcon;
    this.blockMessage = blockMessage;
    this.changeStateText = changeStateText;
    this.okText = okText;
  }
}

/*
 * Exposes the sound manager toggle row's views as non-null final fields: its root
 * ConstraintLayout, a LinearLayoutCompat container, a switch and three text views. The constructor
 * only stores what the subclass passes.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSoundManagerToggleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final LinearLayoutCompat toggleContainer;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * Fields are assigned in parameter order, which differs from the declaration order above, so a
   * positional caller must follow this signature.
   */
  public LayoutSoundManagerToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, LinearLayoutCompat toggleContainer,
      SwitchCompat toggleSwitch, CydenoTextView titleText, CydenoTextView subtitleText,
      CydenoTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toggleContainer = toggleContainer;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
  }
}

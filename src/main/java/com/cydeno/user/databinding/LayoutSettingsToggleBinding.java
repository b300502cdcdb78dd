/*
 * Exposes the six views of the settings toggle row as non-null final fields: an icon, a progress
 * bar, a switch and three text views. The constructor only stores what the subclass passes. The
 * root layout is not among these fields, so callers who need it go through getRoot().
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSettingsToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final ProgressBar pbSettings;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView tvStatus;

  @NonNull
  public final SwitchCompat toggleSwitch;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * The parameter order differs from the field declarations, so a positional caller must follow
   * this signature.
   */
  public LayoutSettingsToggleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImageIcon, ProgressBar pbSettings, SwitchCompat toggleSwitch,
      CydenoTextView titleText, CydenoTextView tvStatus, CydenoTextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageIcon = ivImageIcon;
    this.pbSettings = pbSettings;
    this.toggleSwitch = toggleSwitch;
    this.titleText = titleText;
    this.tvStatus = tvStatus;
    this.statusText = statusText;
  }
}

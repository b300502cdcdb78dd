/*
 * Exposes the sound manager progress row's views as non-null final fields: a Barrier, an icon, a
 * seek bar, a separator view and a label. The constructor stores what the subclass passes and
 * nothing else.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutSoundManagerProgressBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so views
   * constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier labelBarrier;

  @NonNull
  public final AppCompatImageView ivImageIcon;

  @NonNull
  public final AppCompatSeekBar volumeSeekBar;

  @NonNull
  public final View separator;

  @NonNull
  public final CydenoTextView labelText;

  public LayoutSoundManagerProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier labelBarrier, AppCompatImageView ivImageIcon,
      AppCompatSeekBar volumeSeekBar, View separator, CydenoTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelBarrier = labelBarrier;
    this.ivImageIcon = ivImageIcon;
    this.volumeSeekBar = volumeSeekBar;
    this.separator = separator;
    this.labelText = labelText;
  }
}

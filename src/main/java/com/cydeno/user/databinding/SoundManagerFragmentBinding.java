/*
 * Declares the typed holder for the sound manager screen, with a list, title, back button and
 * divider assigned once by the constructor. It has no static inflate method, so instances come
 * from a subclass constructor.
 */
package com.cydeno.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class SoundManagerFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final BackButton vBackArrow;

  @NonNull
  public final View divider;

  /**
   * Arguments are taken in field order; a subclass reorders its slots to fit.
   */
  public SoundManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, CydenoTextView titleText, BackButton vBackArrow, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.titleText = titleText;
    this.vBackArrow = vBackArrow;
    this.divider = divider;
  }
}

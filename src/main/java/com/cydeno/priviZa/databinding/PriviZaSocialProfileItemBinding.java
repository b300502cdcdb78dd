/*
 * Typed handles to the eight views of the profile item layout, each final and set once by the
 * constructor from views a concrete subclass resolves. PriviZaSocialAgentProfileBinding holds one
 * of these as its included layout.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;

public abstract class PriviZaSocialProfileItemBinding extends ViewDataBinding {
  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final StrokeTextView titleText;

  @NonNull
  public final AppCompatImageView selectedTick;

  @NonNull
  public final View selectedProfileItem;

  @NonNull
  public final View topBorder;

  @NonNull
  public final AppCompatImageView nameBg;

  /**
   * Order matters: seven of the eight parameters are View or AppCompatImageView, so a swapped pair
   * compiles but binds the wrong view.
   */
  public PriviZaSocialProfileItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View leftDivider, View rightDivider, AppCompatImageView img,
      StrokeTextView titleText, AppCompatImageView selectedTick, View selectedProfileItem, View topBorder,
      AppCompatImageView nameBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.img = img;
    this.titleText = titleText;
    this.selectedTick = selectedTick;
    this.selectedProfileItem = selectedProfileItem;
    this.topBorder = topBorder;
    this.nameBg = nameBg;
  }
}

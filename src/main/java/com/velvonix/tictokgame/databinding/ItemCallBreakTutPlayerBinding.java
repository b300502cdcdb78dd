/*
 * Abstract binding base holding four views of a player item: the root constraint layout, an image,
 * a text view and a plain background view. The constructor stores them after ViewDataBinding
 * setup, and a subclass decides which inflated view fills each slot.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemCallBreakTutPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final CydenoTextView tvPlayer;

  @NonNull
  public final View vBgPlayer;

  public ItemCallBreakTutPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivPlayer, CydenoTextView tvPlayer, View vBgPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivPlayer = ivPlayer;
    this.tvPlayer = tvPlayer;
    this.vBgPlayer = vBgPlayer;
  }
}

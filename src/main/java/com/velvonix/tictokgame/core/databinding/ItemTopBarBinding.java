/*
 * Declares the view holder for a top bar item. It holds an icon, an inner ConstraintLayout, a
 * gradient title and a badge label, plus the mData slot for an ActivityAreaModel. The views arrive
 * final and non-null from a subclass constructor, while mData starts null and is written by the
 * subclass's setData.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView igTopBar;

  @NonNull
  public final ConstraintLayout igTopBarChild;

  @NonNull
  public final GradientTextView tvTopBar;

  @NonNull
  public final CydenoTextView tvTopBarBadge;

  @Bindable
  public ActivityAreaModel mData;

  public ItemTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView igTopBar, ConstraintLayout igTopBarChild, GradientTextView tvTopBar,
      CydenoTextView tvTopBarBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.igTopBar = igTopBar;
    this.igTopBarChild = igTopBarChild;
    this.tvTopBar = tvTopBar;
    this.tvTopBarBadge = tvTopBarBadge;
  }
}

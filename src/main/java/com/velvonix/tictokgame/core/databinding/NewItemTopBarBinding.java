/*
 * Holds the top bar's ImageView, its text view and its badge text view, plus the bindable
 * ActivityAreaModel field mData that the subclass's setData assigns. The constructor stores the
 * three views after the ViewDataBinding super call.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NewItemTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopBar;

  @NonNull
  public final CydenoTextView tvTopBar;

  @NonNull
  public final CydenoTextView tvTopBarBadge;

  @Bindable
  public ActivityAreaModel mData;

  public NewItemTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopBar, CydenoTextView tvTopBar, CydenoTextView tvTopBarBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopBar = ivTopBar;
    this.tvTopBar = tvTopBar;
    this.tvTopBarBadge = tvTopBarBadge;
  }
}

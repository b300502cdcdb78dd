/*
 * Holds final references to the lock icon and timer text of a layout. The constructor fills them
 * once from views that BuddyLockedBindingImpl finds and passes in.
 */
package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BuddyLockedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final TextView tvTimer;

  public BuddyLockedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView lockIcon, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockIcon = lockIcon;
    this.tvTimer = tvTimer;
  }
}

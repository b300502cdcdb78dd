/*
 * Declares the typed binding for a panel with an image icon, a stroked title and a toolkit
 * subtitle, each held in a final field that is set once by the constructor. The static inflate
 * methods build the daily_checkin_lock_view layout and return it cast to this type.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public abstract class DailyCheckinLockViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lockedIcon;

  @NonNull
  public final CydenoTextView lockedSubtitle;

  @NonNull
  public final StrokeTextView lockedTitle;

  public DailyCheckinLockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivLocked, CydenoTextView tvLockedSubtitle,
      StrokeTextView tvLockedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter names differ from the field names. The icon, subtitle, title order is what a
    // subclass must follow when passing views.
    this.lockedIcon = ivLocked;
    this.lockedSubtitle = tvLockedSubtitle;
    this.lockedTitle = tvLockedTitle;
  }

  @NonNull
  public static DailyCheckinLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DailyCheckinLockViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((DailyCheckinLockViewBinding)(inflateInternal(
      inflater, R.layout.daily_checkin_lock_view, root, attachToRoot, component)));
  }
}

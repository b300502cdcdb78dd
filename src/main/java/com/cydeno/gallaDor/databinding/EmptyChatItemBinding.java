/*
 * Holds the single message text view of the empty chat layout and inflates
 * R.layout.empty_chat_item. Unlike the screen layouts, it takes a parent and an attachToRoot flag.
 * This lets the parent's layout params apply to the root, for example when inflating into a
 * RecyclerView with attachToRoot false.
 */
package com.cydeno.gallador.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.gallador.R;

public abstract class EmptyChatItemBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView tvEmptyMessage;

  public EmptyChatItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoTextView tvEmptyMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @NonNull
  public static EmptyChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overload lets a caller pass its
    // own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, root must not be null, because LayoutInflater needs a parent to
    // attach to.
    return (EmptyChatItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_chat_item, root, attachToRoot, component);
  }
}

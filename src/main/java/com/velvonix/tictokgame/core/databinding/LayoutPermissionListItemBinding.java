package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.velvonix.tictokgame.utils.PermissionDialog;

/** One row of the permission dialog's list: the app or permission icon and its title. */
public abstract class LayoutPermissionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final CydenoTextView title;

  @Nullable
  protected PermissionDialog.ListItem mItem;

  protected LayoutPermissionListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, CydenoTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  public abstract void setItem(@Nullable PermissionDialog.ListItem item);

  @Nullable
  public PermissionDialog.ListItem getItem() {
    return mItem;
  }
}

/*
 * Holds the badge, badge icon, tab icon and tab text views of a home tab item. It declares no
 * bindable variables; the constructor passes the component, root and field count to
 * ViewDataBinding and stores each view as given.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.customfonttextview.LightTextView;

public abstract class ItemHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final View badge;

  @NonNull
  public final AppCompatImageView badgeIcon;

  @NonNull
  public final ImageView bottomTabIcon;

  @NonNull
  public final LightTextView tabTextView;

  public ItemHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View badge, AppCompatImageView badgeIcon, ImageView bottomTabIcon,
      LightTextView tabTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.badgeIcon = badgeIcon;
    this.bottomTabIcon = bottomTabIcon;
    this.tabTextView = tabTextView;
  }
}

/*
 * Declares the active-player item's profile image and status view as fields and inflates
 * R.layout.item_active_player. Both inflate methods use a null parent without attaching, so the
 * caller must add the returned root itself.
 */
package com.velvonix.tictokgame.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public abstract class ItemActivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView userProfileImage;

  @NonNull
  public final View statusView;

  /**
   * The parameters ivUserProfileImage and vStatus are stored in the fields userProfileImage and
   * statusView, in that order.
   */
  public ItemActivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivUserProfileImage, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userProfileImage = ivUserProfileImage;
    this.statusView = vStatus;
  }

  @NonNull
  public static ItemActivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemActivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root are not applied by
    // the inflater.
    return ViewDataBinding.<ItemActivePlayerBinding>inflateInternal(inflater, R.layout.item_active_player, null, false, component);
  }
}

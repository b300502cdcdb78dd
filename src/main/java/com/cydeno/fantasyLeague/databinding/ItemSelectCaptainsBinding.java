package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cydeno.fantasyLeague.R;

/**
 * The views of item_select_captains that its callers reach.
 */
public abstract class ItemSelectCaptainsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView playerImg;

  @NonNull
  public final android.widget.ImageView playerRole;

  @NonNull
  public final android.widget.ImageView flagImage;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView roleNameText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView roleValueText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView subtitleText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView captainNameText;

  @NonNull
  public final com.cydeno.uitoolkit.ui.CydenoTextView captainPointsText;

  @NonNull
  public final android.view.View captainDivider;

  @NonNull
  public final android.widget.ImageView captainIcon;

  @NonNull
  public final android.widget.ImageView viceCaptainIcon;

  protected ItemSelectCaptainsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView playerImg
      , android.widget.ImageView playerRole
      , android.widget.ImageView flagImage
      , com.cydeno.uitoolkit.ui.CydenoTextView roleNameText
      , com.cydeno.uitoolkit.ui.CydenoTextView roleValueText
      , com.cydeno.uitoolkit.ui.CydenoTextView subtitleText
      , com.cydeno.uitoolkit.ui.CydenoTextView captainNameText
      , com.cydeno.uitoolkit.ui.CydenoTextView captainPointsText
      , android.view.View captainDivider
      , android.widget.ImageView captainIcon
      , android.widget.ImageView viceCaptainIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playerImg = playerImg;
    this.playerRole = playerRole;
    this.flagImage = flagImage;
    this.roleNameText = roleNameText;
    this.roleValueText = roleValueText;
    this.subtitleText = subtitleText;
    this.captainNameText = captainNameText;
    this.captainPointsText = captainPointsText;
    this.captainDivider = captainDivider;
    this.captainIcon = captainIcon;
    this.viceCaptainIcon = viceCaptainIcon;
  }

  @NonNull
  public static ItemSelectCaptainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectCaptainsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectCaptainsBinding>inflateInternal(inflater, R.layout.item_select_captains, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectCaptainsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
  }
}

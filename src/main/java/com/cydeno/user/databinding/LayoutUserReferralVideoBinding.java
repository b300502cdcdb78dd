/*
 * Holds non-null handles on the referral video layout's views: topMediaImage, muteButton and a
 * Media3 PlayerView. The constructor just stores them in parameter order.
 */
package com.cydeno.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

public abstract class LayoutUserReferralVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topMediaImage;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final PlayerView topMediaVideo;

  public LayoutUserReferralVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView topMediaImage, ImageView muteButton,
      PlayerView topMediaVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topMediaImage = topMediaImage;
    this.muteButton = muteButton;
    this.topMediaVideo = topMediaVideo;
  }
}

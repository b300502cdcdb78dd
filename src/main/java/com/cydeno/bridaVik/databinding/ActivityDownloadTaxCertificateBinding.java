/*
 * Exposes six views as final fields: a back button, a RecyclerView, two CydenoTextViews, a
 * placeholder View and a video-nudge icon. The constructor takes them in a different order from
 * the field declarations, so subclasses must follow the parameter order, not the field order.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityDownloadTaxCertificateBinding extends ViewDataBinding {
  @NonNull
  public final BackButton ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView tvEmpty;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final VideoNudgeIconView videoNudgeIcon;

  public ActivityDownloadTaxCertificateBinding(final Object _bindingComponent,
      final View _root, final int _localFieldCount, final View placeholderView, final BackButton ivBack,
      final RecyclerView recyclerView, final CydenoTextView subtitleText,
      final CydenoTextView tvEmpty, final VideoNudgeIconView videoNudgeIcon) {
    // Base setup runs first; each field is then assigned once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholderView = placeholderView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.tvEmpty = tvEmpty;
    this.videoNudgeIcon = videoNudgeIcon;
  }
}

package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.videoNudge.VideoNudgeIconView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the header view references. Both inflate methods use layout t1.
 */
public abstract class TopHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final TextView completedLabel;

  @NonNull
  public final TextView liveLabel;

  @NonNull
  public final TextView prizesLabel;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView rankKingImage;

  @NonNull
  public final CydenoTextView headerTitle;

  @NonNull
  public final TextView upcomingMatchLabel;

  @NonNull
  public final VideoNudgeIconView videoNudgeIcon;

  public TopHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, TextView completedLabel, TextView liveLabel, TextView prizesLabel,
      View headerBackground, ImageView rankKingImage, CydenoTextView headerTitle,
      TextView upcomingMatchLabel, VideoNudgeIconView videoNudgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.completedLabel = completedLabel;
    this.liveLabel = liveLabel;
    this.prizesLabel = prizesLabel;
    this.headerBackground = headerBackground;
    this.rankKingImage = rankKingImage;
    this.headerTitle = headerTitle;
    this.upcomingMatchLabel = upcomingMatchLabel;
    this.videoNudgeIcon = videoNudgeIcon;
  }

  /**
   * Passes the app-wide default DataBindingComponent, which is null unless one has been set.
   */
  @NonNull
  public static TopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be non-null. With a root and attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.top_header_view, root, attachToRoot, component);
  }
}

/*
 * Declares the view references of a header layout and the static factories that inflate it. The
 * constructor forwards the component, root and local field count to ViewDataBinding and stores
 * each view in its field. Both inflate overloads end in ViewDataBinding.inflateInternal with
 * layout top_header_view. Callers therefore get whichever binding the library's mapper creates for
 * that layout, typed as this class.
 */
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

public abstract class TopHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final TextView completedView;

  @NonNull
  public final TextView liveView;

  @NonNull
  public final TextView prizesText;

  @NonNull
  public final View headerBackground;

  @NonNull
  public final ImageView rankKingImage;

  @NonNull
  public final CydenoTextView headerTitle;

  @NonNull
  public final TextView upcomingMatchTimer;

  @NonNull
  public final VideoNudgeIconView videoNudge;

  public TopHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, TextView completedView, TextView liveView, TextView prizesText,
      View headerBackground, ImageView rankKingImage, CydenoTextView headerTitle,
      TextView upcomingMatchTimer, VideoNudgeIconView videoNudge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.completedView = completedView;
    this.liveView = liveView;
    this.prizesText = prizesText;
    this.headerBackground = headerBackground;
    this.rankKingImage = rankKingImage;
    this.headerTitle = headerTitle;
    this.upcomingMatchTimer = upcomingMatchTimer;
    this.videoNudge = videoNudge;
  }

  /**
   * Uses DataBindingUtil's default component. As with LayoutInflater, attachToRoot true adds the
   * inflated view to root.
   */
  @NonNull
  public static TopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component, which may be null, is handed to the binding that inflateInternal creates for
   * layout top_header_view.
   */
  @NonNull
  @Deprecated
  public static TopHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.top_header_view, root, attachToRoot, component);
  }
}

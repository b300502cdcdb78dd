package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.priviZa.utils.PlayPauseControllerView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * View handles for layout R.layout.m. rootLayout is the layout root itself, so the Impl keeps no
 * separate root field.
 */
public abstract class AicChatVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView errorAlertIcon;

  @NonNull
  public final View agentMessageTip;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View lockedIcon;

  @NonNull
  public final AppCompatImageView retryIcon;

  @NonNull
  public final PlayPauseControllerView playPauseController;

  @NonNull
  public final View waveformView;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView secondaryText;

  @NonNull
  public final AppCompatImageView errorAlertBadge;

  @NonNull
  public final View userMessageTip;

  @NonNull
  public final ProgressBar sendProgress;

  @NonNull
  public final View sentCheckMark;

  /**
   * Fourteen views arrive in a fixed order from the Impl's slots. Several share the type View or
   * AppCompatImageView, so a misordered edit still compiles.
   */
  public AicChatVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView errorAlertIcon, View agentMessageTip, View layoutDivider,
      ConstraintLayout rootLayout, View lockedIcon, AppCompatImageView retryIcon,
      PlayPauseControllerView playPauseController, View waveformView, CydenoTextView primaryText,
      CydenoTextView secondaryText, AppCompatImageView errorAlertBadge, View userMessageTip,
      ProgressBar sendProgress, View sentCheckMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorAlertIcon = errorAlertIcon;
    this.agentMessageTip = agentMessageTip;
    this.layoutDivider = layoutDivider;
    this.rootLayout = rootLayout;
    this.lockedIcon = lockedIcon;
    this.retryIcon = retryIcon;
    this.playPauseController = playPauseController;
    this.waveformView = waveformView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.errorAlertBadge = errorAlertBadge;
    this.userMessageTip = userMessageTip;
    this.sendProgress = sendProgress;
    this.sentCheckMark = sentCheckMark;
  }

  @NonNull
  public static AicChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AicChatVoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.m, root, attachToRoot, component);
  }
}

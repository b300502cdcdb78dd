/*
 * Abstract handle for layout R.layout.m, a voice message bubble with a player control, a waveform
 * view, primary and error text, loading and tick indicators, and alert and tooltip views on both
 * the agent and the user side. The constructor keeps each of its fourteen views in a public final
 * field, and the Impl supplies them from its slots. The three-argument inflate fills in the
 * default binding component and defers to the four-argument form, which hands the work to
 * ViewDataBinding.inflateInternal.
 */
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
 * View handles for layout R.layout.m. bubbleBg is the layout root itself, so the Impl keeps no
 * separate root field.
 */
public abstract class AicChatVoiceItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agentIvAlert;

  /**
   * Typed only as View; the Impl gives it a remote background image rather than content.
   */
  @NonNull
  public final View agentTooltip;

  @NonNull
  public final View layoutDivider;

  @NonNull
  public final ConstraintLayout bubbleBg;

  /**
   * Like vTick, userTooltip and agentTooltip, a plain View whose look comes from a background the
   * Impl loads.
   */
  @NonNull
  public final View icLocked;

  @NonNull
  public final AppCompatImageView ivRetryBtn;

  @NonNull
  public final PlayPauseControllerView playerControllerView;

  @NonNull
  public final View waveformView;

  @NonNull
  public final CydenoTextView primaryText;

  @NonNull
  public final CydenoTextView tvError;

  @NonNull
  public final AppCompatImageView userIvAlert;

  @NonNull
  public final View userTooltip;

  @NonNull
  public final ProgressBar vLoading;

  @NonNull
  public final View vTick;

  /**
   * Fourteen views follow the component, root and local field count; none is checked for null.
   */
  public AicChatVoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView agentIvAlert, View agentTooltip, View layoutDivider,
      ConstraintLayout bubbleBg, View icLocked, AppCompatImageView ivRetryBtn,
      PlayPauseControllerView playerControllerView, View waveformView, CydenoTextView primaryText,
      CydenoTextView tvError, AppCompatImageView userIvAlert, View userTooltip,
      ProgressBar vLoading, View vTick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentIvAlert = agentIvAlert;
    this.agentTooltip = agentTooltip;
    this.layoutDivider = layoutDivider;
    this.bubbleBg = bubbleBg;
    this.icLocked = icLocked;
    this.ivRetryBtn = ivRetryBtn;
    this.playerControllerView = playerControllerView;
    this.waveformView = waveformView;
    this.primaryText = primaryText;
    this.tvError = tvError;
    this.userIvAlert = userIvAlert;
    this.userTooltip = userTooltip;
    this.vLoading = vLoading;
    this.vTick = vTick;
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
    return ViewDataBinding.inflateInternal(inflater, R.layout.m, root, attachToRoot, component);
  }
}

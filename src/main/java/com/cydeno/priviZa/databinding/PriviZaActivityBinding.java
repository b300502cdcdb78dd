/*
 * Holds one final, non-null field for each view of the ai_companion_activity layout. Each field is
 * set once by the constructor and never reassigned, so callers reach views through these fields
 * instead of looking them up by id. A concrete subclass finds the views and passes them in
 * constructor order, and inflate() is the entry point that produces such a binding from a
 * LayoutInflater. The permission area sits behind a ViewStubProxy, so its views and inner binding
 * exist only after that stub is inflated. The two Group fields let whole sets of views change
 * visibility at once.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.priviZa.widgets.ChatInputWithSuggestionsView;
import com.cydeno.priviZa.widgets.LiveRecodingView;
import com.cydeno.priviZa.widgets.PlayerView;
import com.cydeno.priviZa.widgets.QuotaView;
import com.cydeno.priviZa.widgets.RecordView;
import com.cydeno.priviZa.widgets.UpgradeNudgeView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PriviZaActivityBinding extends ViewDataBinding {
  @NonNull
  public final BackButton backButton;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final ImageView permissionBackground;

  /**
   * Wraps a ViewStub rather than a view: getBinding() and getRoot() return null until the stub is
   * inflated, so code that reads the permission views must inflate it first.
   */
  @NonNull
  public final ViewStubProxy permissionViewStub;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ChatInputWithSuggestionsView chatInput;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final CydenoTextView headerText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final ImageView permissionCloseButton;

  @NonNull
  public final CydenoTextView footerText;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to each view it references, so one
   * call shows or hides all of them together.
   */
  @NonNull
  public final Group contentGroup;

  @NonNull
  public final Group permissionViews;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final AppCompatImageView menuIcon;

  @NonNull
  public final LottieAnimationView typingAnimation;

  @NonNull
  public final QuotaView quotaView;

  @NonNull
  public final LiveRecodingView liveRecordingView;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final ImageView emptyStateImage;

  @NonNull
  public final CydenoTextView emptyStateText;

  @NonNull
  public final StrokeTextView nameText;

  @NonNull
  public final UpgradeNudgeView upgradeNudgeView;

  /**
   * The order of the parameters must match the argument list in the implementing class. Many
   * parameters share a type (View, ImageView, CydenoTextView), so swapping two of them still
   * compiles but wires a field to the wrong view.
   */
  public PriviZaActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackButton backButton, AppCompatImageView backgroundImage, View overlayView,
      ImageView permissionBackground, ViewStubProxy permissionViewStub,
      LottieAnimationView loadingAnimation, TextView titleText,
      ChatInputWithSuggestionsView chatInput, View topDivider, View bottomDivider,
      TextView subtitleText, AppCompatImageView actionIcon, CydenoTextView headerText,
      ProgressBar progressBar, ImageView avatarImage, CydenoButton actionButton,
      ImageView permissionCloseButton, CydenoTextView footerText, Group contentGroup,
      PlayerView playerView, AppCompatImageView menuIcon, LottieAnimationView typingAnimation,
      QuotaView quotaView, LiveRecodingView liveRecordingView, RecordView recordView,
      RecyclerView messageList, ImageView emptyStateImage, CydenoTextView emptyStateText,
      StrokeTextView nameText, UpgradeNudgeView upgradeNudgeView, Group permissionViews) {
    // Hands ViewDataBinding the binding component, the root view and the number of observable
    // local fields. The implementation passes 0, so no field is observed and onFieldChange has
    // nothing to react to.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.backgroundImage = backgroundImage;
    this.overlayView = overlayView;
    this.permissionBackground = permissionBackground;
    this.permissionViewStub = permissionViewStub;
    this.loadingAnimation = loadingAnimation;
    this.titleText = titleText;
    this.chatInput = chatInput;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.subtitleText = subtitleText;
    this.actionIcon = actionIcon;
    this.headerText = headerText;
    this.progressBar = progressBar;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.permissionCloseButton = permissionCloseButton;
    this.footerText = footerText;
    this.contentGroup = contentGroup;
    // permissionViews is the last parameter but is assigned here. The position does not matter,
    // because each final field is assigned exactly once before the constructor ends.
    this.permissionViews = permissionViews;
    this.playerView = playerView;
    this.menuIcon = menuIcon;
    this.typingAnimation = typingAnimation;
    this.quotaView = quotaView;
    this.liveRecordingView = liveRecordingView;
    this.recordView = recordView;
    this.messageList = messageList;
    this.emptyStateImage = emptyStateImage;
    this.emptyStateText = emptyStateText;
    this.nameText = nameText;
    this.upgradeNudgeView = upgradeNudgeView;
  }

  /**
   * Inflates the layout with no parent and attachToParent false, so the caller must attach
   * getRoot() itself, for example through setContentView. Layout params that would come from a
   * parent are not applied. The default component from DataBindingUtil is used, and the concrete
   * binding created for that layout is returned.
   */
  @NonNull
  public static PriviZaActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.<PriviZaActivityBinding>inflateInternal(inflater,
        com.cydeno.priviZa.R.layout.ai_companion_activity, null, false,
        androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}

/*
 * Holds typed handles to the social agent profile layout: thirteen views plus the binding of one
 * included item layout. All are final and set once by the constructor from values a concrete
 * subclass resolves.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.StrokeTextView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class PriviZaSocialAgentProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bgImage;

  @NonNull
  public final AppCompatImageView messageNotifDrawable;

  @NonNull
  public final CydenoButton actionButton;

  @NonNull
  public final View topDivider;

  @NonNull
  public final GradientTextView nameText;

  /**
   * Unlike the other bindings here, the root ConstraintLayout is a field of this abstract class
   * rather than of its implementation.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StrokeTextView bioText;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatImageView notificationIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final CydenoTextView msgCount;

  @NonNull
  public final View separatorView;

  /**
   * A nested binding for the included layout, not a view. The included views are reached through
   * its own fields, and the subclass invalidates and executes it along with this binding.
   */
  @NonNull
  public final PriviZaSocialProfileItemBinding profileItemBinding;

  @NonNull
  public final View footerDivider;

  /**
   * Arguments arrive in exactly this order. Eight parameters are View or AppCompatImageView, so a
   * swapped pair compiles but binds the wrong view.
   */
  public PriviZaSocialAgentProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView bgImage,
      AppCompatImageView messageNotifDrawable, CydenoButton actionButton, View topDivider,
      GradientTextView nameText, ConstraintLayout rootLayout, StrokeTextView bioText,
      AppCompatImageView messageIcon, AppCompatImageView notificationIcon, View bottomDivider,
      CydenoTextView msgCount, View separatorView,
      PriviZaSocialProfileItemBinding profileItemBinding, View footerDivider) {
    // The implementation passes 1 here, reserving local field 0 for the included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.messageNotifDrawable = messageNotifDrawable;
    this.actionButton = actionButton;
    this.topDivider = topDivider;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.bioText = bioText;
    this.messageIcon = messageIcon;
    this.notificationIcon = notificationIcon;
    this.bottomDivider = bottomDivider;
    this.msgCount = msgCount;
    this.separatorView = separatorView;
    this.profileItemBinding = profileItemBinding;
    this.footerDivider = footerDivider;
  }
}

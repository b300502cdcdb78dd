package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Holds the 23 views of the priority match layout. It declares no binding variables and no setter,
 * so callers fill the views directly.
 */
public abstract class LayoutPriorityMatchBinding extends ViewDataBinding {
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CydenoTextView leftText;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView bottomLogo;

  @NonNull
  public final CydenoTextView priorityLabel;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final CydenoTextView rightText;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final CydenoTextView scoreText;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of them.
   */
  @NonNull
  public final Group scoreGroup;

  @NonNull
  public final View topDivider;

  @NonNull
  public final CydenoTextView centerText;

  @NonNull
  public final ImageView teamLogo;

  @NonNull
  public final CydenoTextView teamNameText;

  @NonNull
  public final CydenoTextView footerText;

  @NonNull
  public final View highlightView;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final ImageView topLogo;

  /**
   * The 23 arguments are positional: 7 ImageViews, 8 CydenoTextViews and 6 plain Views. Swapping
   * two of the same type compiles and binds the wrong view, so any reorder must also update the
   * caller's casts.
   */
  public LayoutPriorityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomDivider, LinearLayout infoLayout, Group scoreGroup, ImageView leftIcon,
      CydenoTextView leftText, CydenoTextView rightText, View dividerView,
      CydenoTextView scoreText, View secondDivider, ImageView startIcon, ImageView endIcon,
      CydenoTextView statusText, CydenoTextView centerText, CydenoTextView priorityLabel,
      View topDivider, ImageView rightIcon, ImageView bottomLogo, CydenoTextView teamNameText,
      View highlightView, ImageView topLogo, ImageView teamLogo, CydenoTextView footerText,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDivider = bottomDivider;
    this.infoLayout = infoLayout;
    this.scoreGroup = scoreGroup;
    this.leftIcon = leftIcon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.dividerView = dividerView;
    this.scoreText = scoreText;
    this.secondDivider = secondDivider;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.statusText = statusText;
    this.centerText = centerText;
    this.priorityLabel = priorityLabel;
    this.topDivider = topDivider;
    this.rightIcon = rightIcon;
    this.bottomLogo = bottomLogo;
    this.teamNameText = teamNameText;
    this.highlightView = highlightView;
    this.topLogo = topLogo;
    this.teamLogo = teamLogo;
    this.footerText = footerText;
    this.footerDivider = footerDivider;
  }

  @NonNull
  public static LayoutPriorityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPriorityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is attached to root at once. A RecyclerView adapter must
    // pass false because the RecyclerView adds the view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_priority_match, root, attachToRoot, component);
  }
}

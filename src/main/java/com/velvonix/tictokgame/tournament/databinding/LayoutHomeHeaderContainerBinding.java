/*
 * Typed holder for the home header container layout. It exposes plain views and three nested
 * bindings, one each for the activity area, my-contest and popular lobby sections. It also carries
 * one bindable variable, the activity area model. A concrete subclass supplies the views and
 * implements setActivityArea, which stores the model so the next binding pass can push it into the
 * activity area section.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.databinding.LayoutActivityAreaBinding;
import com.velvonix.tictokgame.data.model.ActivityAreaModel;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutHomeHeaderContainerBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView editIdImage;

  /**
   * Nested sections are full binding objects, so their views are reached through these fields.
   */
  @NonNull
  public final LayoutActivityAreaBinding activityAreaInclude;

  @NonNull
  public final GradientTextView headerGradientTitle;

  @NonNull
  public final LayoutHeaderMyContestBinding myContestInclude;

  @NonNull
  public final LayoutHeaderPopularLobbyBinding popularLobbyInclude;

  @NonNull
  public final CydenoTextView headerSubtitleText;

  @NonNull
  public final CydenoTextView headerInfoText;

  @NonNull
  public final View bannerImage;

  /**
   * This is the last model passed to setActivityArea, and it may be null.
   */
  @Bindable
  public ActivityAreaModel mActivityArea;

  public LayoutHomeHeaderContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View headerDivider, ImageView editIdImage,
      LayoutActivityAreaBinding activityAreaInclude, GradientTextView headerGradientTitle,
      LayoutHeaderMyContestBinding myContestInclude,
      LayoutHeaderPopularLobbyBinding popularLobbyInclude, CydenoTextView headerSubtitleText,
      CydenoTextView headerInfoText, View bannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.editIdImage = editIdImage;
    this.activityAreaInclude = activityAreaInclude;
    this.headerGradientTitle = headerGradientTitle;
    this.myContestInclude = myContestInclude;
    this.popularLobbyInclude = popularLobbyInclude;
    this.headerSubtitleText = headerSubtitleText;
    this.headerInfoText = headerInfoText;
    this.bannerImage = bannerImage;
  }

  /**
   * Implementations store the value in mActivityArea and request a rebind.
   */
  public abstract void setActivityArea(@Nullable ActivityAreaModel activityArea);
}

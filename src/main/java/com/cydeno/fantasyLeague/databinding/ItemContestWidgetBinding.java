/*
 * Declares the contest widget binding, which holds a title text, a gradient text, a content
 * container, a see-all group with its clickable area, a divider and an accent view. The
 * constructor only stores the views it is given. ItemContestWidgetBindingImpl decides which mapped
 * slot feeds each parameter, so the parameter order here must stay aligned with its super call.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemContestWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Group grpSeeAll;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final View seeMoreClickableArea;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final GradientTextView gradientText;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View accentView;

  public ItemContestWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group grpSeeAll, LinearLayout contentLayout, View seeMoreClickableArea, CydenoTextView titleText,
      GradientTextView gradientText, View bottomDivider, View accentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.grpSeeAll = grpSeeAll;
    this.contentLayout = contentLayout;
    this.seeMoreClickableArea = seeMoreClickableArea;
    this.titleText = titleText;
    this.gradientText = gradientText;
    this.bottomDivider = bottomDivider;
    this.accentView = accentView;
  }
}

/*
 * Exposes a card's title text, tag flexbox and subtitle text as final fields, each set once by the
 * constructor. The implementation class supplies the views but writes only subtitleText.
 */
package com.cydeno.gt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class TeamBattleCardAnimationBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final FlexboxLayout tagsLayout;

  @NonNull
  public final CydenoTextView subtitleText;

  /**
   * titleText and subtitleText share a type, so passing them in swapped order would still compile.
   */
  public TeamBattleCardAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView titleText, FlexboxLayout tagsLayout,
      CydenoTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.tagsLayout = tagsLayout;
    this.subtitleText = subtitleText;
  }
}

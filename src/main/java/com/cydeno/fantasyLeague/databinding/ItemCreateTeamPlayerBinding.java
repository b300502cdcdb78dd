package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Fifteen views of a create-team player row. The constructor takes them by position, so the
 * parameter order must match the order in which the subclass passes views from its bindings array.
 */
public abstract class ItemCreateTeamPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final CydenoTextView nameText;

  @NonNull
  public final Group detailsGroup;

  @NonNull
  public final CydenoTextView pointsText;

  @NonNull
  public final ImageView playerImage;

  @NonNull
  public final ImageView teamImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View selectionView;

  @NonNull
  public final View highlightView;

  @NonNull
  public final CydenoTextView priceText;

  @NonNull
  public final Group extraGroup;

  @NonNull
  public final CydenoTextView rankText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView arrowImage;

  public ItemCreateTeamPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, CydenoTextView nameText, Group detailsGroup,
      CydenoTextView pointsText, ImageView playerImage, ImageView teamImage, Guideline guideline,
      View selectionView, View highlightView, CydenoTextView priceText, Group extraGroup,
      CydenoTextView rankText, ImageView badgeImage, ImageView arrowImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.nameText = nameText;
    this.detailsGroup = detailsGroup;
    this.pointsText = pointsText;
    this.playerImage = playerImage;
    this.teamImage = teamImage;
    this.guideline = guideline;
    this.selectionView = selectionView;
    this.highlightView = highlightView;
    this.priceText = priceText;
    this.extraGroup = extraGroup;
    this.rankText = rankText;
    this.badgeImage = badgeImage;
    this.arrowImage = arrowImage;
  }

  @NonNull
  public static ItemCreateTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent. When attachToRoot is true, the inflated view
    // is added to root, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit component. The three-argument inflate delegates here with the
   * default one.
   */
  @NonNull
  @Deprecated
  public static ItemCreateTeamPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout L. The component applies to this inflation only.
    return ViewDataBinding.inflateInternal(inflater, com.cydeno.fantasyLeague.R.layout.item_create_team_player, root, attachToRoot, component);
  }
}

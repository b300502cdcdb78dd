/*
 * Exposes fourteen views of the item_rank_player layout as final fields and inflates that layout
 * through the data binding library. The static inflate overloads hand the resource to
 * ViewDataBinding.inflateInternal, and the binding it returns has these fields set once in the
 * constructor. Several fields share the plain View type, so the constructor's argument order alone
 * decides which view ends up in which field.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemRankPlayerBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;
  @NonNull
  public final View bottomDivider;
  @NonNull
  public final CydenoTextView rankText;
  @NonNull
  public final LinearLayout rankContainer;
  @NonNull
  public final View separatorFirst;
  @NonNull
  public final View separatorSecond;
  @NonNull
  public final CydenoTextView scoreText;
  @NonNull
  public final ImageView pic;
  @NonNull
  public final GradientTextView gradientText;
  @NonNull
  public final View drag;
  /**
   * A ConstraintLayout Group changes the visibility of the views it references all together. It
   * holds references to those views, not children.
   */
  @NonNull
  public final Group rankGroup;
  @NonNull
  public final View spacerView;
  @NonNull
  public final TextView label;
  @NonNull
  public final View footerView;

  /**
   * Seven parameters are plain Views and two are CydenoTextViews. Swapping two of the same type
   * still compiles but puts the wrong view in a field.
   */
  public ItemRankPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, CydenoTextView rankText, LinearLayout rankContainer,
      View separatorFirst, View separatorSecond, CydenoTextView scoreText, ImageView pic,
      GradientTextView gradientText, View drag, Group rankGroup, View spacerView,
      TextView label, View footerView) {
    // The base ViewDataBinding state is set up before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.rankText = rankText;
    this.rankContainer = rankContainer;
    this.separatorFirst = separatorFirst;
    this.separatorSecond = separatorSecond;
    this.scoreText = scoreText;
    this.pic = pic;
    this.gradientText = gradientText;
    this.drag = drag;
    this.rankGroup = rankGroup;
    this.spacerView = spacerView;
    this.label = label;
    this.footerView = footerView;
  }

  @NonNull
  public static ItemRankPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null unless one has been set, and
    // delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The four-argument form is marked deprecated but still does the inflation, and attachToRoot
    // decides whether the inflated view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_rank_player, root, attachToRoot, component);
  }
}

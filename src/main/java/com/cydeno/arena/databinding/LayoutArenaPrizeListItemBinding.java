/*
 * Declares the nine view references of the arena prize list item, plus static inflate methods for
 * R.layout.layout_arena_prize_list_item. The three-argument inflate supplies DataBindingUtil's
 * default component and forwards to the four-argument overload. That overload calls
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding typed as this
 * class. The constructor passes the component, root and local field count to ViewDataBinding and
 * then stores each view.
 */
package com.cydeno.arena.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutArenaPrizeListItemBinding extends ViewDataBinding {
  @NonNull
  public final Group grpTrophy;

  @NonNull
  public final AppCompatImageView ivTrophy;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final AppCompatImageView vPrizeBg;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final CydenoTextView valueText;

  /**
   * The same view as the binding root; the Impl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CydenoTextView titleText;

  /**
   * rootLayout comes first and vPrizeBg second to last. Subclasses pass views by position, so
   * their order must match this signature.
   */
  public LayoutArenaPrizeListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, Group grpTrophy,
      AppCompatImageView ivTrophy, CydenoTextView titleText, CydenoTextView subtitleText,
      CydenoTextView valueText, View separatorView, AppCompatImageView vPrizeBg,
      View bottomSeparator) {
    // Must run before the fields are assigned. The Impl passes 0 as the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.grpTrophy = grpTrophy;
    this.ivTrophy = ivTrophy;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.separatorView = separatorView;
    this.vPrizeBg = vPrizeBg;
    this.bottomSeparator = bottomSeparator;
  }

  /**
   * root is the parent used for layout parameters. attachToRoot decides whether the inflated view
   * is added to it, as with LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutArenaPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the four-argument overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an untyped component. The overload above forwards here, so both inflate
   * R.layout.layout_arena_prize_list_item.
   */
  @Deprecated
  @NonNull
  public static LayoutArenaPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this class to layout_arena_prize_list_item. Renaming the layout breaks
    // this reference at compile time.
    return ViewDataBinding.<LayoutArenaPrizeListItemBinding>inflateInternal(inflater, R.layout.layout_arena_prize_list_item, root, attachToRoot, component);
  }
}

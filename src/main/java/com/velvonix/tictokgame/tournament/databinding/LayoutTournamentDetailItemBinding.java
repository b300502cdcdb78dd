/*
 * Declares typed references to the views of the tournament detail row layout, plus static helpers
 * that inflate that layout into a binding. The generated subclass passes the views it finds to the
 * constructor, which stores each one once in a final field. The three-argument inflate fills in
 * the default binding component and calls the four-argument version. That version inflates
 * R.layout.layout_tournament_detail_item through ViewDataBinding.inflateInternal and casts the
 * result to this type.
 */
package com.velvonix.tictokgame.tournament.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Every field is marked non-null and final, so each one must be handed a real view when the object
 * is built and can't be swapped out afterwards.
 */
public abstract class LayoutTournamentDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final Button reportUserBtn;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView amountText;

  @NonNull
  public final CydenoTextView statusText;

  @NonNull
  public final CydenoTextView entryFeeText;

  @NonNull
  public final CydenoTextView prizeText;

  @NonNull
  public final CydenoTextView dateText;

  @NonNull
  public final CydenoTextView timeText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields
   * the binding tracks. The views that follow are stored in the same order they are declared.
   */
  public LayoutTournamentDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageView, Button reportUserBtn, Space spacer, CydenoTextView titleText,
      CydenoTextView subtitleText, CydenoTextView amountText, CydenoTextView statusText,
      CydenoTextView entryFeeText, CydenoTextView prizeText, CydenoTextView dateText,
      CydenoTextView timeText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.reportUserBtn = reportUserBtn;
    this.spacer = spacer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.entryFeeText = entryFeeText;
    this.prizeText = prizeText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  @NonNull
  public static LayoutTournamentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers that need no custom binding
    // adapters can leave it out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTournamentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast works because the layout is bound to this class by data binding. root and
    // attachToRoot behave as they do in LayoutInflater.inflate.
    return (LayoutTournamentDetailItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_tournament_detail_item, root, attachToRoot, component);
  }
}

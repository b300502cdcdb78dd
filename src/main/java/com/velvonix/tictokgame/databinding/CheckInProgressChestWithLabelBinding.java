/*
 * Holds the four views of one chest-with-label layout: the gift box image, its label, the claimed
 * tick and the FrameLayout root. The progress bar binding keeps four of these, one per included
 * chest, and reaches the chest views through these final fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;

public abstract class CheckInProgressChestWithLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView claimedTick;

  @NonNull
  public final FrameLayout fParent;

  @NonNull
  public final AppCompatImageView ivGiftBox;

  @NonNull
  public final GradientTextView tvGiftBoxLabel;

  public CheckInProgressChestWithLabelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView claimedTick, FrameLayout fParent,
      AppCompatImageView ivGiftBox, GradientTextView tvGiftBoxLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claimedTick = claimedTick;
    this.fParent = fParent;
    this.ivGiftBox = ivGiftBox;
    this.tvGiftBoxLabel = tvGiftBoxLabel;
  }
}

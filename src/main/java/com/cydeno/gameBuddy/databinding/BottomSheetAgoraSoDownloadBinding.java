package com.cydeno.gameBuddy.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Views of the download bottom sheet. titleText and descriptionText are both CydenoTextView, so
 * only constructor position tells them apart; keep the order in step with the casts.
 */
public abstract class BottomSheetAgoraSoDownloadBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CydenoButton retryButton;

  @NonNull
  public final CydenoTextView descriptionText;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final ConstraintLayout rootLayout;

  public BottomSheetAgoraSoDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, ConstraintLayout rootLayout,
      CydenoButton retryButton, CydenoTextView titleText, CydenoTextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.rootLayout = rootLayout;
    this.retryButton = retryButton;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}

/*
 * Abstract view holder for an image dialog, keeping a download button, an image, the ivCross image
 * and a loading progress bar as public final fields. It declares no inflate methods, so instances
 * come only from a subclass calling the constructor.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;

public abstract class AicImageDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton downloadBtn;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final ProgressBar vLoading;

  /** The same view as downloadBtn, read under a second name. */
  @NonNull
  public final CydenoButton tvDownload;

  /**
   * downloadBtn is stored in both downloadBtn and tvDownload, so both fields always refer to the
   * same button.
   */
  public AicImageDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton downloadBtn, AppCompatImageView image, AppCompatImageView ivCross,
      ProgressBar vLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadBtn = downloadBtn;
    this.tvDownload = downloadBtn;
    this.image = image;
    this.ivCross = ivCross;
    this.vLoading = vLoading;
  }
}

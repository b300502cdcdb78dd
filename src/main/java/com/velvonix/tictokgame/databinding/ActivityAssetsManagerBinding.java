/*
 * Abstract ViewDataBinding that holds nine views of one layout as public final fields, among them
 * a SwitchCompat, a ProgressBar and a RecyclerView. ActivityAssetsManagerBindingImpl finds the
 * views and passes them in once through the constructor. This class only stores them and forwards
 * the first three arguments to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityAssetsManagerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAssets;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvAssetsList;

  @NonNull
  public final SwitchCompat toggleAutoDeleteAssets;

  @NonNull
  public final CydenoTextView tvAutoDeleteAssets;

  @NonNull
  public final CydenoTextView tvSizeLeft;

  @NonNull
  public final CydenoTextView tvTitle;

  @NonNull
  public final View viewBgGradient;

  /**
   * Three parameters share the type CydenoTextView and two share AppCompatImageView, so only the
   * caller's order decides which view each field gets. The fields are final and cannot be
   * reassigned later.
   */
  public ActivityAssetsManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAssets, AppCompatImageView ivBack, ProgressBar progressBar,
      RecyclerView rvAssetsList, SwitchCompat toggleAutoDeleteAssets,
      CydenoTextView tvAutoDeleteAssets, CydenoTextView tvSizeLeft, CydenoTextView tvTitle,
      View viewBgGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAssets = ivAssets;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvAssetsList = rvAssetsList;
    this.toggleAutoDeleteAssets = toggleAutoDeleteAssets;
    this.tvAutoDeleteAssets = tvAutoDeleteAssets;
    this.tvSizeLeft = tvSizeLeft;
    this.tvTitle = tvTitle;
    this.viewBgGradient = viewBgGradient;
  }
}

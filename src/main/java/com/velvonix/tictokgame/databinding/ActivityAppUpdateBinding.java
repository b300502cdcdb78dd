/*
 * Abstract ViewDataBinding that holds thirteen views of one layout as public final fields, typed
 * as toolkit widgets, a Group, a ProgressBar and a RecyclerView. A subclass such as
 * ActivityAppUpdateBindingImpl looks the views up, passes them to this constructor once, and then
 * runs text and font binding itself. This class only stores the references and forwards the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final View backArrow;

  @NonNull
  public final View bgAppUpdate;

  @NonNull
  public final Group grpDownload;

  @NonNull
  public final View ivRocketContainer;

  @NonNull
  public final CydenoTextView lateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInstallInfo;

  @NonNull
  public final CydenoTextView tvDescription;

  @NonNull
  public final CydenoTextView tvDownloadPercentage;

  @NonNull
  public final CydenoTextView tvDownloadText;

  @NonNull
  public final CydenoButton tvInstallButton;

  @NonNull
  public final CydenoTextView tvNewsTitle;

  @NonNull
  public final CydenoTextView tvTitle;

  /**
   * Several parameters share the type View or CydenoTextView, so the caller's argument order alone
   * decides which view lands in which field. Swapping two of them still compiles but binds the
   * wrong view.
   */
  public ActivityAppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backArrow, View bgAppUpdate, Group grpDownload, View ivRocketContainer,
      CydenoTextView lateText, ProgressBar progressBar, RecyclerView rvInstallInfo,
      CydenoTextView tvDescription, CydenoTextView tvDownloadPercentange, CydenoTextView tvDownloadText,
      CydenoButton tvInstallButton, CydenoTextView tvNewsTitle, CydenoTextView tvTitle) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields;
    // ActivityAppUpdateBindingImpl passes 0 because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrow = backArrow;
    this.bgAppUpdate = bgAppUpdate;
    this.grpDownload = grpDownload;
    this.ivRocketContainer = ivRocketContainer;
    this.lateText = lateText;
    this.progressBar = progressBar;
    this.rvInstallInfo = rvInstallInfo;
    this.tvDescription = tvDescription;
    // The parameter is spelled tvDownloadPercentange while the field is tvDownloadPercentage; it
    // is the ninth view argument.
    this.tvDownloadPercentage = tvDownloadPercentange;
    this.tvDownloadText = tvDownloadText;
    this.tvInstallButton = tvInstallButton;
    this.tvNewsTitle = tvNewsTitle;
    this.tvTitle = tvTitle;
  }
}

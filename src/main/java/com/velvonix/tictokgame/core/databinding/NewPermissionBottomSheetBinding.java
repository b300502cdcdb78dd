/*
 * Holds typed references to the views of a permission bottom sheet: a title and a description
 * text, a RecyclerView, a skip area with its label, a main CydenoButton, a bottom view and a top
 * image view. Several constructor parameters carry other names, such as rcPermissionBottomSheet
 * for permissionRecycler and vTopChampher for topChamferView. Each parameter is stored in its
 * public final field once the ViewDataBinding super call has run.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class NewPermissionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CydenoTextView description;

  @NonNull
  public final RecyclerView permissionRecycler;

  @NonNull
  public final View skipView;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final CydenoTextView titleText;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView topChamferView;

  @NonNull
  public final CydenoButton wbMainButton;

  public NewPermissionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CydenoTextView description, RecyclerView rcPermissionBottomSheet,
      View skipView, TextView tvSkip, CydenoTextView tvTitle, View vBottomView,
      ImageView vTopChampher, CydenoButton wbMainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.permissionRecycler = rcPermissionBottomSheet;
    this.skipView = skipView;
    this.tvSkip = tvSkip;
    this.titleText = tvTitle;
    this.bottomView = vBottomView;
    this.topChamferView = vTopChampher;
    this.wbMainButton = wbMainButton;
  }
}

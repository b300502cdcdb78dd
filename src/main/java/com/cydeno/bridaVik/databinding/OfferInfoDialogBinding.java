/*
 * Holds typed references to an info dialog's action button and two text views, stored as given;
 * the constructor takes btnPopup, subtitleText and tvPopupSubtitle in the same order as the
 * fields.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class OfferInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final CydenoButton btnPopup;

  @NonNull
  public final CydenoTextView subtitleText;

  @NonNull
  public final CydenoTextView tvPopupSubtitle;

  public OfferInfoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CydenoButton btnPopup, CydenoTextView subtitleText, CydenoTextView tvPopupSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopup = btnPopup;
    this.subtitleText = subtitleText;
    this.tvPopupSubtitle = tvPopupSubtitle;
  }
}

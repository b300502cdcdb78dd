/*
 * Binds the info dialog. Four views are found by their tags, which are then cleared. The first
 * pass sets the button's string from the core module's resources and calls setSairaFont at two
 * different weights on the two texts. The dirty-bit cycle matches the other bindings, so these
 * values are applied once per invalidateAll.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class OfferInfoDialogBindingImpl extends OfferInfoDialogBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // No lookup by id is needed, because every view has a binding expression and therefore a tag.
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout mboundView0;

  public OfferInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public OfferInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 root, 1 tvPopupSubtitle, 2 subtitleText, 3 btnPopup; the root has no base-class
    // field, so it is kept in mboundView0.
    super(bindingComponent, root, 0, (CydenoButton) bindings[3], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1]);
    this.btnPopup.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subtitleText.setTag(null);
    this.tvPopupSubtitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int actionButtonTextRes = 0;
    if ((dirtyFlags & 0x1L) != 0) {
        // R here is imported from com.velvonix.tictokgame.core, so this string resolves from that
        // module's resources, not from com.cydeno.bridaVik.R.
        actionButtonTextRes = R.string.c2;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        ExtensionsKt.setTextResource(this.btnPopup, actionButtonTextRes);
        // The two texts get different weights, MEDIUM for subtitleText and SEMI_BOLD for
        // tvPopupSubtitle, with the same false flag that the offers card passes.
        TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.MEDIUM, false);
        TextViewUtilsKt.setSairaFont(this.tvPopupSubtitle, TextWeight.SEMI_BOLD, false);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}

/*
 * Casts an 11-slot bindings array from mapBindings into the bottom sheet's fields, then sets four
 * string resources on five views after each invalidation. Slots 6 to 10 are found through
 * viewIdToIndex. Slots 0 to 5 are the six views whose tags the constructor clears. The edit text
 * hint and the submit label share one resource, while hintText, errorText and errorMsg each get
 * their own. Nothing but invalidateAll() sets a flag, so executeBindings() does work only after
 * it.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class PrivateTourBottomSheetBindingImpl extends PrivateTourBottomSheetBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static {
    // Null because the bottom sheet layout has no included layouts.
    includedLayouts = null;
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.m3, 6);
    viewIdToIndex.put(R.id.d4, 7);
    viewIdToIndex.put(R.id.k1, 8);
    viewIdToIndex.put(R.id.n1, 9);
    viewIdToIndex.put(R.id.r0, 10);
  }

  public long dirtyFlags = -1L;

  public PrivateTourBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root into 11 slots, and the array constructor then casts those slots into
    // fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdToIndex));
  }

  public PrivateTourBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots must match the base parameter order; for example, titleText is slot 10, errorText is
    // slot 2 and errorMsg is slot 1.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (CydenoTextView) bindings[10], (AppCompatEditText) bindings[4], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[9], (CydenoButton) bindings[5], (View) bindings[6], (CydenoTextView) bindings[3], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1], (View) bindings[7]);
    // rootLayout, etTourCode, submitBtn, hintText, errorText and errorMsg are slots 0 to 5, and
    // each has its tag reset to null.
    this.rootLayout.setTag((Object) null);
    this.etTourCode.setTag((Object) null);
    this.submitBtn.setTag((Object) null);
    this.hintText.setTag((Object) null);
    this.errorText.setTag((Object) null);
    this.errorMsg.setTag((Object) null);
    setRootTag(root);
    // Runs after every field is assigned, so the rebind it requests can set text on all of them.
    invalidateAll();
  }

  /**
   * Only bit 1 does any work, so the resources are applied once per invalidateAll().
   */
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // After invalidateAll(), dirty is 1, so bindingValue is 1 and all four ids are read. On a
    // later pass dirty is 0 and both blocks are skipped.
    long bindingValue = dirty & 1L;
    int titleRes = 0;
    int labelRes = 0;
    int subtitleRes = 0;
    int hintRes = 0;
    if (bindingValue != 0) {
      titleRes = com.cydeno.baazi.R.string.h;
      labelRes = com.cydeno.baazi.R.string.g;
      subtitleRes = com.cydeno.baazi.R.string.s;
      hintRes = com.cydeno.baazi.R.string.n0;
    }
    if (bindingValue != 0) {
      // setHint needs a string rather than an id, so labelRes is resolved first through
      // getStringFromHelper. The same id labels submitBtn on the next line.
      this.etTourCode.setHint(ExtensionsKt.getStringFromHelper(labelRes));
      ExtensionsKt.setTextRes(this.submitBtn, labelRes);
      ExtensionsKt.setTextRes(this.hintText, hintRes);
      ExtensionsKt.setTextRes(this.errorText, titleRes);
      ExtensionsKt.setTextRes(this.errorMsg, subtitleRes);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Schedules the pass that reads bit 1 instead of running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores no variable and leaves the flags unchanged, yet returns true for any id.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields were registered, because the local field count passed to the base
    // constructor is 0.
    return false;
  }
}

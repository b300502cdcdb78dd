/*
 * Maps the item_see_all_liveops views into the base fields and keeps a single dirty flag. There
 * are no variables, so invalidateAll at construction marks the binding pending, hasPendingBindings
 * reports that flag, and executeBindings clears it without updating any view.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.zoplay.entertainment.R;

public class ItemSeeAllLiveopsBindingImpl extends ItemSeeAllLiveopsBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * All bits set at first; invalidateAll in the constructor narrows this to 1, so the binding
   * stays pending until its first executeBindings.
   */
  public long mDirtyFlags = -1L;

  public ItemSeeAllLiveopsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemSeeAllLiveopsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root container, slot 1 the back button and slot 2 the text view, matching the
    // id table below.
    super(bindingComponent, root, 0, (BackButton) bindings[1], (TextView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts and ignores any variable, since this layout declares none.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnView, 1);
    // This id is read from the com.karumi.dexter R class, not the app's R imported above; slot 2
    // becomes the textView field.
    sViewsWithIds.put(com.karumi.dexter.R.id.text, 2);
  }
}

/*
 * Concrete binding for a LinearLayoutCompat root with an icon and a text view. mapBindings returns
 * a three-slot array with the root in slot 0 and the icon and text at slots 1 and 2 through
 * sViewsWithIds. The root is held as mboundView0 because the base class has no field for it. With
 * no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only
 * manage one dirty bit.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

@SuppressWarnings("unchecked")
public class AddCashInfoPopupLayoutBindingImpl extends AddCashInfoPopupLayoutBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.s4, 1);
    sViewsWithIds.put(R.id.ea, 2);
  }

  @NonNull
  public final LinearLayoutCompat mboundView0;

  /**
   * Starts at -1, so a fresh binding counts as pending. The constructor's invalidateAll then sets
   * it to 0x1 and schedules a rebind, and executeBindings clears it to 0.
   */
  public long mDirtyFlags = -1L;

  public AddCashInfoPopupLayoutBindingImpl(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public AddCashInfoPopupLayoutBindingImpl(final DataBindingComponent bindingComponent,
      final View root, final Object[] bindings) {
    super(bindingComponent, root, 0
        ,(AppCompatImageView) bindings[1]
        ,(CydenoTextView) bindings[2]
        );
    this.mboundView0 = (LinearLayoutCompat) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // This layout declares no variables.
    boolean variableSet = true;
      // Returns true for any id, so a caller that sets a variable gets no sign that this layout
      // ignores it.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
}

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is bound; only the flag state is reset.
        mDirtyFlags = 0L;
    }
  }
}

/*
 * Binds a title string into the label of a spinner row and leaves the spinner itself untouched.
 * setTitle stores the value, raises dirty bit 0x1, notifies observers and requests a rebind.
 * invalidateAll raises bit 0x2 instead. executeBindings takes and clears the flags under the lock,
 * then writes mTitle into sdText when either bit was set. Only variable id 20 is accepted.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.zoplay.entertainment.R;

public class ItemSpinnerBindingImpl extends ItemSpinnerBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags = -1L;

  public ItemSpinnerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the card container at 0, the label at 1 and the spinner at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ItemSpinnerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The label in slot 1 has no entry in the id table below, so mapBindings finds it by its
    // binding tag. The container is slot 0, the root.
    super(bindingComponent, root, 0, (CydenoTextView) bindings[1], (CardView) bindings[0], (Spinner) bindings[2]);
    this.sdText.setTag(null);
    this.spinnerContainer.setTag(null);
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
      // Bit 0x2 means rebind everything. Assigning it drops a pending 0x1 title bit, but nothing
      // is lost, since executeBindings reacts to either bit.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 20 is the binding id of the title variable
    if (20 == variableId) {
      setTitle((String) variable);
    } else {
      // Any other id is left unhandled and reported as not set.
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized (this) {
      // Bit 0x1 marks the title dirty. notifyPropertyChanged then tells observers of id 20, and
      // requestRebind schedules executeBindings.
      this.mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset under the lock. A setTitle that arrives while the label is being
    // updated raises a fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    java.lang.String mTitleValue = mTitle;
    // Mask 0x3 covers both bits. After setTitle("Level 1") the flags are 1 and 1 & 3 = 1; after
    // invalidateAll they are 2 and 2 & 3 = 2. Either way the label receives the current mTitle,
    // which is still null if no title was ever set.
    if ((dirtyFlags & 0x3L) != 0) {
      this.sdText.setText(mTitleValue);
    }
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.spinner_list, 2);
  }
}

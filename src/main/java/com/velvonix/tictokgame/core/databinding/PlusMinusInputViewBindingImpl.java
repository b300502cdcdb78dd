/*
 * Binds R.layout.g2 into seven slots and, on the binding pass, applies two fixed settings: an
 * underline on entriesInput and a remote background on plusIconView. Slots 0 to 2 (root, input,
 * plus icon) have no id entry, and slots 3 to 6 are located by id. The three views in slots 0 to 2
 * have their tags cleared after mapping. Only invalidateAll sets the dirty bit, so the settings
 * run again only after another invalidateAll.
 */
package com.velvonix.tictokgame.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.utils.BindingAdapterKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;

public class PlusMinusInputViewBindingImpl extends PlusMinusInputViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Per the constructor casts, slots 3 to 6 become toggleBg, minusView, minusIconView and
    // plusView, in that order.
    sViewsWithIds.put(R.id.b6, 3);
    sViewsWithIds.put(R.id.f4, 4);
    sViewsWithIds.put(R.id.e4, 5);
    sViewsWithIds.put(R.id.u4, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1L;

  public PlusMinusInputViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots: three without id entries plus the four id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public PlusMinusInputViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // For example, slot 5 is the view with id R.id.e4; it is passed as minusIcon and stored as
    // minusIconView.
    super(bindingComponent, root, 0, (EditText) bindings[1], (View) bindings[5], (View) bindings[4], (View) bindings[2], (View) bindings[6], (View) bindings[3]);
    // initialize components
    entriesInput.setTag(null);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    plusIconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, and the settings are applied outside it. An
    // invalidateAll that arrives during the pass therefore sets the bit again and triggers another
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bit 0x1 is set by invalidateAll, and the initial -1 also has it set, so the first pass
    // always runs both calls.
    if ((dirtyFlags & 0x1L) != 0) {
      BindingAdapterKt.setTextUnderline(this.entriesInput, true);
      // The fixed asset path and the two trailing nulls are passed unchanged to
      // setRemoteBackground.
      EvnoRenViewExtensionsKt.setRemoteBackground(this.plusIconView, "no_land_support/plus_icon.webp", null, null);
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}

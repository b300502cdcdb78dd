/*
 * Builds the input box binding from one root view: mapBindings fills a 10-slot array, and the
 * constructor casts those slots into the base fields and its own rootLayout. invalidateAll() at
 * the end of construction sets bit 0 of mDirtyFlags and requests a rebind. executeBindings clears
 * the flags and applies fonts to the edit field and both reply texts when bit 0 is set. No
 * variables or observed fields exist, so the flag is set only at construction and by
 * invalidateAll().
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.zoplay.entertainment.R;

public class LayoutInputBoxBindingImpl extends LayoutInputBoxBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  // pending rebind flags; bit 0 requests a full rebind
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 0 to 3 (the root, tvReplyToName, tvReplyToMessage and etTextInput) have no entry here;
    // they are found through tags that the constructor resets to null.
    sViewsWithIds.put(R.id.ivReplyIcon, 4);
    sViewsWithIds.put(R.id.flTextInput, 5);
    sViewsWithIds.put(R.id.ivSendImageIcon, 6);
    sViewsWithIds.put(R.id.ivCrossIcon, 7);
    sViewsWithIds.put(R.id.ivSendIcon, 8);
    sViewsWithIds.put(R.id.grpReply, 9);
  }

  public LayoutInputBoxBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count is 10, so indices run from 0 to 9, and 9 is the highest index in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public LayoutInputBoxBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[3], (FrameLayout) bindings[5], (Group) bindings[9], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (CydenoTextView) bindings[2], (CydenoTextView) bindings[1]);
    etTextInput.setTag(null);
    // The root is stored in this subclass's own field, because the base class has no field for it.
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    tvReplyToMessage.setTag(null);
    tvReplyToName.setTag(null);
    setRootTag(root);
    // Sets bit 0 and requests a rebind, so the fonts are applied on the first pass.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, a field change never makes this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, final @Nullable Object variable) {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock, so a invalidateAll() call during the pass is not lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Fonts are applied only on the first pass and after invalidateAll(). All three views get the Saira font
    // at MEDIUM weight with the last argument false.
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont((android.widget.EditText) this.etTextInput, (TextWeight.MEDIUM), (false));
      TextViewUtilsKt.setSairaFont((android.widget.TextView) this.tvReplyToMessage, (TextWeight.MEDIUM), (false));
      TextViewUtilsKt.setSairaFont((android.widget.TextView) this.tvReplyToName, (TextWeight.MEDIUM), (false));
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until the first pass clears mDirtyFlags, which starts at -1.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites mDirtyFlags rather than OR-ing into it, so only bit 0 is left; bit 0 is the
      // only bit executeBindings tests.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
}

/*
 * Builds CustomTextMessageItemViewBinding from eight mapped slots and applies fixed text weights
 * and one remote tooltip image. Construction clears the tags of the tagged views, registers the
 * binding on the root and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings takes and clears the bit under the object lock and, when set, gives
 * messageText regular weight, timeText medium weight and loads the tooltip image. No variables or
 * fields are observed, so only invalidateAll sets the bit again after construction.
 */
package com.cydeno.rendavik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.rendavik.R;

public class CustomTextMessageItemViewBindingImpl extends CustomTextMessageItemViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Maps id-only views to slots 4 to 7: avatar, guideline, bubble and touchInterceptorView.
    sViewsWithIds.put(R.id.H0, 4);
    sViewsWithIds.put(R.id.R, 5);
    sViewsWithIds.put(R.id.w, 6);
    sViewsWithIds.put(R.id.z0, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public CustomTextMessageItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots, 0 to 7; the constructor reads every index up to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public CustomTextMessageItemViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: messageText is slot 2, chatTooltip slot 1, timeText
    // slot 3, and the remaining four views come from slots 4 to 7.
    super(bindingComponent, root, 0
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.view.View) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        );
    // Only slots 0 to 3 carried binding tags; the id-only views keep theirs.
    this.messageText.setTag(null);
    this.chatTooltip.setTag(null);
    this.timeText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit so the first pass applies the weights and image.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment suffices because 0x1 is the only flag read.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means work is pending; it stays true from construction until the first
      // executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist, so this never schedules a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock keeps an invalidation that arrives
    // during the view updates for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
        // For the initial all-ones value or 0x1 the AND gives 1 and all three updates run; for 0
        // none do.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewUtilsKt.setTextWeight(this.messageText, TextWeight.REGULAR, false);
            EvnoRenViewExtensionsKt.setRemoteImage(this.chatTooltip, "no_land_support/chat_tooltip.png", null);
            TextViewUtilsKt.setTextWeight(this.timeText, TextWeight.MEDIUM, false);
        }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}

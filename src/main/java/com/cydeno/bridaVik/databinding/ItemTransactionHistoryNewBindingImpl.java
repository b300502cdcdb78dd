/*
 * Concrete binding for a transaction history row. It maps the row's views into a 19-slot array,
 * passes eighteen of them to the base and keeps the outermost linear layout itself. After
 * construction, invalidateAll marks the binding dirty and requests a rebind. executeBindings then
 * sets Saira font weights on eight views and loads a remote arrow drawable. Only invalidateAll
 * sets the dirty bit, so these styles are reapplied only after another full invalidation.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.SingleCurrencyView;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

public class ItemTransactionHistoryNewBindingImpl extends ItemTransactionHistoryNewBinding {
  /**
   * Included Layouts List
   * @see androidx.databinding.ViewDataBinding.IncludedLayouts
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Lists ids only for slots 10 to 18; slots 0 to 9 are found by binding tags, and those are the
   * ten views whose tags the constructor clears. For example, id p maps to slot 10, which becomes
   * historyItemContainer.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.p, 10);
    sViewsWithIds.put(R.id.u3, 11);
    sViewsWithIds.put(R.id.D3, 12);
    sViewsWithIds.put(R.id.k1, 13);
    sViewsWithIds.put(R.id.R7, 14);
    sViewsWithIds.put(R.id.J6, 15);
    sViewsWithIds.put(R.id.L, 16);
    sViewsWithIds.put(R.id.H3, 17);
    sViewsWithIds.put(R.id.Z7, 18);
  }

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Holds -1 before construction; invalidateAll then sets it to 0x1 and executeBindings resets it
   * to 0.
   */
  public long mDirtyFlags = -1;

  public ItemTransactionHistoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 slots, indices 0 to 18, one per view the binding keeps.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ItemTransactionHistoryNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[10]
        , (CydenoTextView) bindings[1]
        , (SingleCurrencyView) bindings[4]
        , (ImageView) bindings[9]
        , (Barrier) bindings[16]
        , (Guideline) bindings[13]
        , (CydenoTextView) bindings[6]
        , (ConstraintLayout) bindings[11]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[17]
        , (CydenoButton) bindings[15]
        , (CydenoButton) bindings[14]
        , (LinearLayout) bindings[18]
        , (CydenoTextView) bindings[8]
        , (CydenoTextView) bindings[7]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[2]
        );
    // Clears the tags mapBindings used to find slots 0 to 9, so these views are not taken as
    // binding markers later.
    this.stamp.setTag(null);
    this.amountView.setTag(null);
    this.arrowIcon.setTag(null);
    this.status.setTag(null);
    // The row root from slot 0 goes only to this subclass field, because the base constructor has
    // no parameter for it.
    this.containerLayout = (LinearLayout) bindings[0];
    this.containerLayout.setTag(null);
    this.dateText.setTag(null);
    this.couponStatus.setTag(null);
    this.alertText.setTag(null);
    this.referenceText.setTag(null);
    this.timeText.setTag(null);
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags inside the lock means an invalidateAll that arrives during the
    // styling sets the bit again and gets its own pass, rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Text weights and the arrow image are only applied after a full invalidation
    if ((dirtyFlags & 0x1L) != 0) {
      TextViewUtilsKt.setSairaFont(this.stamp, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setSairaFont(this.amountView, TextWeight.SEMI_BOLD, false);
      EvnoRenViewExtensionsKt.loadRemoteDrawable(this.arrowIcon, "no_land_support/right_arrow_eggplant.png", null);
      TextViewUtilsKt.setSairaFont(this.status, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setSairaFont(this.dateText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.couponStatus, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setSairaFont(this.alertText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setSairaFont(this.referenceText, TextWeight.REGULAR, false);
      TextViewUtilsKt.setSairaFont(this.timeText, TextWeight.MEDIUM, false);
    }
  }
}

/*
 * Binds the add-cash screen. The constructor reads 22 slots from the inflated tree, including the
 * strip binding from an included layout, and passes them in the parent's field order.
 * invalidateAll sets bit 0x2 and also invalidates the strip; the strip reports changes through
 * onFieldChange, which sets bit 0x1. executeBindings applies texts and fonts only under bit 0x2,
 * then rebinds the strip on every pass.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.R;
import com.velvonix.tictokgame.core.databinding.FragmentKycStripBinding;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.BR;
import com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView;

public class FragmentAddCashBindingImpl extends FragmentAddCashBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // 22 matches the slot count given to mapBindings. setIncludes says the view in slot 1 holds
    // one include of the core module's fragment_kyc_strip, whose binding goes to slot 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(1, new String[]{"fragment_kyc_strip"}, new int[]{7}, new int[]{R.layout.fragment_kyc_strip});
    // Id-mapped views take slots 8 to 21, after the root (0), tagged views (1 to 6) and the
    // include (7). For example, R.id.N7 fills slot 8, which is passed as scrollView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.N7, 8);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.m9, 9);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.Wa, 10);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.C3, 11);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.g, 12);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.bb, 13);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.D7, 14);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.cb, 15);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.t7, 16);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.s7, 17);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.e4, 18);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.u0, 19);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.J9, 20);
    sViewsWithIds.put(com.cydeno.bridaVik.R.id.f, 21);
  }

  /**
   * Bit 0x1 means the strip changed and bit 0x2 means a full invalidation. The initial -1 is
   * replaced by exactly 0x2 in the constructor.
   */
  public long mDirtyFlags = -1L;

  public FragmentAddCashBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public FragmentAddCashBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves field 0 for watching kycStripBinding; onFieldChange depends on
    // that index.
    super(bindingComponent, root, 1
        , (AddCashButtonView) bindings[21]
        , (FrameLayout) bindings[12]
        , (FragmentKycStripBinding) bindings[7]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[19]
        , (BackButton) bindings[11]
        , (ImageView) bindings[18]
        , (ConstraintLayout) bindings[1]
        , (RecyclerView) bindings[17]
        , (RelativeLayout) bindings[16]
        , (RecyclerView) bindings[14]
        , (ScrollView) bindings[8]
        , (View) bindings[9]
        , (LinearLayout) bindings[20]
        , (CydenoTextView) bindings[4]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[2]
        , (CydenoTextView) bindings[6]
        , (CydenoTextView) bindings[5]
        , (View) bindings[10]
        , (View) bindings[13]
        , (View) bindings[15]
        );
    // Must follow super, which assigns kycStripBinding; it makes the strip a contained binding of
    // this one.
    setContainedBinding(this.kycStripBinding);
    // Slots 0 to 6 were found through layout tags, and these calls clear those tags.
    this.layoutContent.setTag(null);
    this.topBar.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.tvCashBalanceValue.setTag(null);
    this.descriptionText.setTag(null);
    this.tvCommissionNote.setTag(null);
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
    // Checked outside the lock; a clean parent still reports pending work while the strip has any.
    if (kycStripBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The strip is invalidated before the parent's rebind is requested, so the coming pass finds
    // both dirty.
    kycStripBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onKycStripChanged((FragmentKycStripBinding) object, fieldId);
    }
    return false;
  }

  public final boolean onKycStripChanged(FragmentKycStripBinding KycStrip, int fieldId) {
    // Only field id BR._all from the strip marks this binding dirty. Bit 0x1 only schedules a pass;
    // the strip itself is rebound by executeBindingsOn.
    if (fieldId == BR._all) {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and clear under the lock, so a strip change arriving mid-pass sets 0x1 for the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only 0x2 drives the text and font setup. Example: flags 0x1 after a strip change give
    // dirtyInit 0, so only the strip is rebound; flags 0x3 give 0x2 and redo everything.
    long dirtyInit = dirtyFlags & 0x2L;
    int titleRes;
    int noteRes;

    if (dirtyInit != 0) {
        // The unqualified R is the core module's, imported above, while noteRes uses this module's
        // R. Changing the import retargets titleRes.
        titleRes = R.string.f;
        noteRes = com.cydeno.bridaVik.R.string.h;
    } else {
        // Placeholder only: the setters below sit under the same test, so zero is never applied.
        titleRes = 0;
        noteRes = 0;
    }
    if (dirtyInit != 0) {
        // Title and note get resource text via setTextRes; the other three text views get only a
        // font.
        ExtensionsKt.setTextRes(this.titleText, titleRes);
        TextViewUtilsKt.setSairaFont(this.titleText, TextWeight.BOLD, false);
        TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.MEDIUM, false);
        TextViewUtilsKt.setSairaFont(this.tvCashBalanceValue, TextWeight.BOLD, false);
        TextViewUtilsKt.setSairaFont(this.descriptionText, TextWeight.MEDIUM, false);
        ExtensionsKt.setTextRes(this.tvCommissionNote, noteRes);
        TextViewUtilsKt.setSairaFont(this.tvCommissionNote, TextWeight.MEDIUM, false);
    }
    // Runs on every pass whatever bits were set, after this binding's own views.
    executeBindingsOn(kycStripBinding);
  }
}

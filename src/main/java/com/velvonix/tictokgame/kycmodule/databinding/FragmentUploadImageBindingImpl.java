/*
 * Binds the upload-image layout, whose root is a ScrollView, and on a full rebind sets string
 * resources on six views and font weights on each of its twelve text views. The two-argument
 * constructor asks mapBindings for a twenty-two-slot array. The array constructor casts the slots
 * into the base fields and clears the tags of slots 0 to 13, then invalidateAll sets bit 0 and
 * requests a rebind. executeBindings clears the flags and, if bit 0 was set, resolves the resource
 * ids and applies them along with the weights.
 */
package com.velvonix.tictokgame.kycmodule.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.kycmodule.R;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class FragmentUploadImageBindingImpl extends FragmentUploadImageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Eight ids fill slots 14 to 21; these views get no setTag call and no binding code.
    sViewsWithIds.put(R.id.k, 14);
    sViewsWithIds.put(R.id.b, 15);
    sViewsWithIds.put(R.id.p, 16);
    sViewsWithIds.put(R.id.g0, 17);
    sViewsWithIds.put(R.id.t, 18);
    sViewsWithIds.put(R.id.e, 19);
    sViewsWithIds.put(R.id.u, 20);
    sViewsWithIds.put(R.id.f, 21);
  }

  @NonNull
  public final ScrollView mboundView0;

  public FragmentUploadImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 slots: the root at 0, thirteen bound views at 1 to 13, and the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  public FragmentUploadImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (BackButton) bindings[15]
        , (ImageView) bindings[19]
        , (ImageView) bindings[21]
        , (CydenoTextView) bindings[9]
        , (CydenoTextView) bindings[10]
        , (CydenoButton) bindings[12]
        , (View) bindings[14]
        , (CydenoTextView) bindings[3]
        , (CydenoTextView) bindings[2]
        , (CydenoTextView) bindings[4]
        , (ImageView) bindings[16]
        , (CydenoTextView) bindings[5]
        , (CydenoTextView) bindings[11]
        , (CydenoTextView) bindings[13]
        , (ImageView) bindings[18]
        , (ImageView) bindings[20]
        , (CydenoTextView) bindings[7]
        , (CydenoTextView) bindings[8]
        , (View) bindings[17]
        , (CydenoTextView) bindings[1]
        , (CydenoTextView) bindings[6]
    );
    // Every slot from 0 to 13 has its tag cleared here, the root included, while the id-mapped
    // slots are skipped.
    this.frontImgText.setTag(null);
    this.backImgText.setTag(null);
    this.btn.setTag(null);
    this.edit.setTag(null);
    this.stepText.setTag(null);
    this.hintText.setTag(null);
    this.footerActionText.setTag(null);
    this.noteText.setTag(null);
    this.footer.setTag(null);
    this.frontImgTextDone.setTag(null);
    this.backImgTextDone.setTag(null);
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.footerText.setTag(null);
    this.error.setTag(null);
    setRootTag(root);
    // Called after all fields are assigned, since the rebind it schedules reads them.
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Zeroed under the lock, so a concurrent invalidateAll leaves a fresh bit for the next pass.
      mDirtyFlags = 0;
    }
    // These stay 0 unless bit 0 is set, and the block that reads them tests the same bit, so
    // setTextRes never receives a 0 from them.
    int sectionTitleTextRes = 0;
    int secondTipTextRes = 0;
    int firstSampleLabelRes = 0;
    int firstTipTextRes = 0;
    int secondSampleLabelRes = 0;

    if ((dirtyFlags & 0x1L) != 0) {
        // footerActionText, and btn below, take strings from the core module's R. The
        // other labels use this module's R.
        sectionTitleTextRes = com.velvonix.tictokgame.core.R.string.w0;
        secondTipTextRes = R.string.l;
        firstSampleLabelRes = R.string.c;
        firstTipTextRes = R.string.m;
        secondSampleLabelRes = R.string.b;
    }
    // Example: the constructor's invalidateAll leaves the flags at 0x1, so the first pass runs
    // this block. A second executeBindings with no new invalidateAll sees 0 and skips it, leaving
    // the text and weights as they were set.
    if ((dirtyFlags & 0x1L) != 0) {
      ExtensionsKt.setTextRes(this.frontImgText, firstSampleLabelRes);
      TextViewUtilsKt.setTextWeight(this.frontImgText, TextWeight.SEMI_BOLD, false);
      ExtensionsKt.setTextRes(this.backImgText, secondSampleLabelRes);
      TextViewUtilsKt.setTextWeight(this.backImgText, TextWeight.SEMI_BOLD, false);
      // The button's label id is passed inline rather than through a local.
      ExtensionsKt.setTextRes(this.btn, com.velvonix.tictokgame.core.R.string.U2);
      TextViewUtilsKt.setTextWeight(this.edit, TextWeight.REGULAR, false);
      TextViewUtilsKt.setTextWeight(this.stepText, TextWeight.SEMI_BOLD, false);
      TextViewUtilsKt.setTextWeight(this.hintText, TextWeight.MEDIUM, false);
      ExtensionsKt.setTextRes(this.footerActionText, sectionTitleTextRes);
      TextViewUtilsKt.setTextWeight(this.footerActionText, TextWeight.BOLD, false);
      TextViewUtilsKt.setTextWeight(this.noteText, TextWeight.MEDIUM, false);
      TextViewUtilsKt.setTextWeight(this.footer, TextWeight.REGULAR, false);
      ExtensionsKt.setTextRes(this.frontImgTextDone, firstTipTextRes);
      TextViewUtilsKt.setTextWeight(this.frontImgTextDone, TextWeight.SEMI_BOLD, false);
      ExtensionsKt.setTextRes(this.backImgTextDone, secondTipTextRes);
      TextViewUtilsKt.setTextWeight(this.backImgTextDone, TextWeight.SEMI_BOLD, false);
      // footerText is the only view here passed true as the third argument.
      TextViewUtilsKt.setTextWeight(this.footerText, TextWeight.BOLD, true);
      TextViewUtilsKt.setTextWeight(this.error, TextWeight.SEMI_BOLD, false);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Nonzero means a full rebind is still due; executeBindings is what resets it.
      if (mDirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Plain assignment is enough because bit 0 is the only flag this class uses.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // bit 0 (0x1L): full rebind
  public long mDirtyFlags = 0xffffffffffffffffL;
}

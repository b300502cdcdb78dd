/*
 * Turns a 41-slot bindings array from mapBindings into the view fields of the multi-entry card,
 * then loads three remote images once per invalidation. The root constructor fills the array by
 * walking the view tree with viewIdToIndex and hands it to the array constructor. That constructor
 * casts each slot into the base constructor in its positional order, clears the tags of the slot 0
 * to 3 views and then calls invalidateAll(). invalidateAll() sets bit 1 and requests a rebind, and
 * executeBindings() takes that flag under the lock and sets the images from fixed asset paths. No
 * variables or observable fields feed it.
 */
package com.cydeno.arena.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.arena.R;
import com.cydeno.uitoolkit.ui.StrikeTextView;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class MultiEntrySptUnregisterCardBindingImpl extends MultiEntrySptUnregisterCardBinding {

  /**
   * Null because this layout has no included layouts for mapBindings to place in slots.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  public static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = null;
    // Maps each view id to its slot in the 41-entry bindings array. Slots 4 to 40 are placed this
    // way. Slots 0 to 3 have no entry here, and they are the four views whose tags the constructor
    // clears.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(R.id.z3, 4);
    viewIdToIndex.put(R.id.g0, 5);
    viewIdToIndex.put(R.id.S, 6);
    viewIdToIndex.put(R.id.i, 7);
    viewIdToIndex.put(R.id.c0, 8);
    viewIdToIndex.put(R.id.d0, 9);
    viewIdToIndex.put(R.id.e0, 10);
    viewIdToIndex.put(R.id.O, 11);
    viewIdToIndex.put(R.id.N, 12);
    viewIdToIndex.put(R.id.P, 13);
    viewIdToIndex.put(R.id.Y2, 14);
    viewIdToIndex.put(R.id.M, 15);
    viewIdToIndex.put(R.id.I0, 16);
    viewIdToIndex.put(R.id.k2, 17);
    viewIdToIndex.put(R.id.S0, 18);
    viewIdToIndex.put(R.id.m2, 19);
    viewIdToIndex.put(R.id.J2, 20);
    viewIdToIndex.put(R.id.K2, 21);
    viewIdToIndex.put(R.id.Z2, 22);
    viewIdToIndex.put(R.id.W2, 23);
    viewIdToIndex.put(R.id.X2, 24);
    viewIdToIndex.put(R.id.b3, 25);
    viewIdToIndex.put(R.id.n0, 26);
    viewIdToIndex.put(R.id.W1, 27);
    viewIdToIndex.put(R.id.y0, 28);
    viewIdToIndex.put(R.id.m1, 29);
    viewIdToIndex.put(R.id.z0, 30);
    viewIdToIndex.put(R.id.A, 31);
    viewIdToIndex.put(R.id.B, 32);
    viewIdToIndex.put(R.id.h2, 33);
    viewIdToIndex.put(R.id.q0, 34);
    viewIdToIndex.put(R.id.p0, 35);
    viewIdToIndex.put(R.id.o0, 36);
    viewIdToIndex.put(R.id.i2, 37);
    viewIdToIndex.put(R.id.j2, 38);
    viewIdToIndex.put(R.id.b0, 39);
    viewIdToIndex.put(R.id.s0, 40);
  }

  /**
   * The value -1 sets every bit, so the binding starts fully dirty. invalidateAll() in the constructor then
   * narrows this to bit 1.
   */
  public long dirtyFlags = -1L;

  /**
   * Slot 1 of the bindings array, a view the base class has no field for. executeBindings() gives
   * it its remote background.
   */
  @NonNull
  public final View cardArrowView;

  public MultiEntrySptUnregisterCardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and fills a 41-slot array, and the array constructor then splits that
    // array into fields.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, includedLayouts, viewIdToIndex));
  }

  public MultiEntrySptUnregisterCardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each slot must line up with the base constructor's parameter order; for example, slot 7
    // becomes backgroundImg and slot 0 becomes cardContainerParent.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[7], (View) bindings[31], (CydenoTextView) bindings[32], (LinearLayoutCompat) bindings[0], (GradientTextView) bindings[15], (View) bindings[12], (View) bindings[11], (AppCompatImageView) bindings[13], (ConstraintLayout) bindings[6], (View) bindings[39], (LinearLayoutCompat) bindings[8], (AppCompatImageView) bindings[9], (GradientTextView) bindings[10], (LinearLayoutCompat) bindings[5], (CydenoTextView) bindings[26], (CydenoTextView) bindings[36], (View) bindings[35], (View) bindings[34], (AppCompatImageView) bindings[2], (LinearLayoutCompat) bindings[40], (StrikeTextView) bindings[28], (CydenoTextView) bindings[30], (AppCompatImageView) bindings[16], (Guideline) bindings[18], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[29], (ConstraintLayoutWithDisableSupport) bindings[27], (View) bindings[33], (CydenoTextView) bindings[37], (CydenoTextView) bindings[38], (CydenoTextView) bindings[17], (CydenoTextView) bindings[19], (ProgressBar) bindings[20], (CydenoTextView) bindings[21], (CydenoTextView) bindings[23], (CydenoTextView) bindings[24], (View) bindings[14], (LinearLayoutCompat) bindings[22], (CydenoTextView) bindings[25], (CydenoTextView) bindings[4]);
    // cardContainerParent (slot 0), entryTypeIcon (slot 2) and ivArrow (slot 3) have their tags
    // reset to null after being read from the array.
    this.cardContainerParent.setTag((Object) null);
    this.entryTypeIcon.setTag((Object) null);
    this.ivArrow.setTag((Object) null);
    this.cardArrowView = (View) bindings[1];
    this.cardArrowView.setTag((Object) null);
    setRootTag(root);
    // Called last, so every field, cardArrowView included, is assigned before a rebind is
    // requested.
    invalidateAll();
  }

  /**
   * The flags are copied and zeroed under the lock, so a invalidateAll() that runs during the drawing is kept
   * for the next pass. Once the first pass clears bit 1, nothing reloads until invalidateAll() sets it again.
   */
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    // Right after construction dirty is 1, so 1 & 1 is nonzero and all three assets load. On a
    // later pass with no new invalidateAll(), dirty is 0 and the block is skipped.
    if ((dirty & 1L) != 0) {
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.entryTypeIcon, "no_land_support/ic_spt_info.png", null);
      EvnoRenViewExtensionsKt.setRemoteImageSrc(this.ivArrow, "no_land_support/ic_eggplant_arrow_down.png", null);
      EvnoRenViewExtensionsKt.setRemoteBackground(this.cardArrowView, "no_land_support/ic_card_arrow.png", null, null);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    }
    // Asks for a later executeBindings() pass instead of running it here, so that pass reads the
    // flag set just above.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from construction until the first executeBindings() zeroes the flags.
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stores no variable and leaves the flags unchanged, so it returns true for any id without
    // causing a rebind.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The base constructor was given a local field count of 0, so no observable fields report
    // here.
    return false;
  }
}

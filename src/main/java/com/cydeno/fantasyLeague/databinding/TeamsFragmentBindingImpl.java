/*
 * Binds a teams layout that embeds one included layout and one ViewStub, and keeps the three
 * bindings in step. The constructor takes 19 slots from mapBindings: slot 0 is the root, 1 to 7
 * are tagged views, 8 is the included binding, and 9 to 18 are id-mapped views. It then registers
 * the included binding as local field 0 and attaches the stub proxy. invalidateAll marks the
 * static texts dirty and invalidates the included binding. executeBindings applies the texts, runs
 * the included binding, and runs the stub's binding once the stub has inflated.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class TeamsFragmentBindingImpl extends TeamsFragmentBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(19);

  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Declares that the root at slot 0 contains the include named my_matches_empty_list_view.
    // mapBindings builds its binding from layout R.layout.s0 and places it in slot 8.
    includedLayouts.setIncludes(0, new java.lang.String[] {"my_matches_empty_list_view"}, new int[] {8}, new int[] {com.cydeno.fantasyLeague.R.layout.s0});
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.C6, 9);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.K5, 10);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.V0, 11);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.I5, 12);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.S5, 13);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.T5, 14);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.E6, 15);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.j, 16);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.d4, 17);
    viewIdMap.put(com.cydeno.fantasyLeague.R.id.P5, 18);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  // 0x1: the included empty-list binding changed, 0x2: initial binding of the static texts.
  public long dirtyFlags = -1;

  public TeamsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is one past the highest slot read, 18.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
  }

  public TeamsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for incEmptyList. The ViewStub in slot 15 is
    // wrapped so its later inflation can produce a binding.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[11]
        , (com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[17]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
        , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
        , (android.view.View) bindings[12]
        , (com.velvonix.tictokgame.BackButton) bindings[10]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[9]
        , new ViewStubProxy((ViewStub) bindings[15])
        , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
        );
    // The included binding now reports its changes to this binding. This must follow super, which
    // assigns incEmptyList.
    this.setContainedBinding(incEmptyList);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvAlertInfo.setTag(null);
    this.tvCreateTeam.setTag(null);
    this.secondaryText.setTag(null);
    this.tertiaryText.setTag(null);
    this.vCheckBox.setTag(null);
    this.footerText.setTag(null);
    // Gives the proxy this binding as its container. vZoPassStrip.getBinding() stays null until
    // the stub inflates, which executeBindings checks before using it.
    this.vZoPassStrip.setContainingBinding(this);
    this.wbJoinContest.setTag(null);
    this.setRootTag(root);
    // Sets bit 0x2, invalidates incEmptyList and schedules the first pass.
    this.invalidateAll();
  }

  @Override
  public boolean setVariable(int localFieldId, @Nullable Object object) {
    return true;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Update the UI if dirty or default.

    if ((dirtyFlags & 0x2L) != 0) {

          TextViewUtilsKt.setTextWeight(this.tvAlertInfo, TextWeight.SEMI_BOLD, false);

          // tvCreateTeam and secondaryText both get R.string.q but receive different weights.
          ExtensionsKt.setTextResource(this.tvCreateTeam, (R.string.q));

          TextViewUtilsKt.setTextWeight(this.tvCreateTeam, TextWeight.BOLD, true);

          ExtensionsKt.setTextResource(this.secondaryText, (R.string.q));

          TextViewUtilsKt.setTextWeight(this.secondaryText, TextWeight.MEDIUM, false);

          ExtensionsKt.setTextResource(this.tertiaryText, (R.string.z1));

          TextViewUtilsKt.setTextWeight(this.tertiaryText, TextWeight.MEDIUM, false);

          ExtensionsKt.setTextResource(this.vCheckBox, (R.string.E1));

          TextViewUtilsKt.setTextWeight(this.vCheckBox, TextWeight.SEMI_BOLD, false);

          TextViewUtilsKt.setTextWeight(this.footerText, TextWeight.MEDIUM, false);

          ExtensionsKt.setTextResource(this.wbJoinContest, (R.string.a0));

    }
    // The included binding runs on every pass whatever the flags are. The stub's binding also runs
    // on every pass, but only once it exists.
    executeBindingsOn(this.incEmptyList);
    if (vZoPassStrip.getBinding() != null) {
      executeBindingsOn(vZoPassStrip.getBinding());
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        this.dirtyFlags = 0x2L;
    }
    incEmptyList.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object obj, int index) {
    switch (localFieldId) {
        // local field 0 is the included empty-list binding
        case 0 :
            return onEmptyListChanged((com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) obj, index);
    }
    return false;
  }
  /**
   * Only BR._all, a change reported for the whole included binding, sets bit 0x1. Any single field
   * id is ignored and returns false.
   */
  private boolean onEmptyListChanged(com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding EmptyListView, int fieldId) {
    switch (fieldId) {
      case BR._all :
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (this.dirtyFlags != 0) {
            return true;
        }
    }
    if (incEmptyList.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}

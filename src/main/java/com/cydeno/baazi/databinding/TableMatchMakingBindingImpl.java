/*
 * Binds the table match-making layout: the static tables give each view a slot, mapBindings fills
 * a 34-slot array from the inflated root, and the second constructor casts those slots into the
 * parent's fields. The layout declares no variables, so the only data applied is a fixed set of
 * string, colour-array and remote-image resources, written when the invalidate-all flag is set.
 * Flags are guarded by this object's lock: invalidateAll and onFieldChange set bits, and
 * executeBindings takes and clears them, applies views, then forwards execution to the included
 * binding and to any inflated stub bindings.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;

public class TableMatchMakingBindingImpl extends TableMatchMakingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total number of binding slots (0 to 33) and must equal the count passed to
        // mapBindings. Slot 6 (topBarParentBg) includes one layout, whose binding is stored in slot
        // 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        sIncludes.setIncludes(6, 
            new String[] {"winning_widget_layout"},
            new int[] {10},
            new int[] {com.cydeno.baazi.R.layout.winning_widget_layout});
        // Ids map to slots 11 to 33, the views found by id; slots 0 to 9 are tagged views and slot
        // 10 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.baazi.R.id.w2, 11);
        sViewsWithIds.put(com.cydeno.baazi.R.id.x2, 12);
        sViewsWithIds.put(com.cydeno.baazi.R.id.P0, 13);
        sViewsWithIds.put(com.cydeno.baazi.R.id.S0, 14);
        sViewsWithIds.put(com.cydeno.baazi.R.id.Q0, 15);
        sViewsWithIds.put(com.cydeno.baazi.R.id.R0, 16);
        sViewsWithIds.put(com.cydeno.baazi.R.id.J2, 17);
        sViewsWithIds.put(com.cydeno.baazi.R.id.I2, 18);
        sViewsWithIds.put(com.cydeno.baazi.R.id.T0, 19);
        sViewsWithIds.put(com.cydeno.baazi.R.id.F1, 20);
        sViewsWithIds.put(com.cydeno.baazi.R.id.E, 21);
        sViewsWithIds.put(com.cydeno.baazi.R.id.g, 22);
        sViewsWithIds.put(com.cydeno.baazi.R.id.X, 23);
        sViewsWithIds.put(com.cydeno.baazi.R.id.K, 24);
        sViewsWithIds.put(com.cydeno.baazi.R.id.w1, 25);
        sViewsWithIds.put(com.cydeno.baazi.R.id.D3, 26);
        sViewsWithIds.put(com.cydeno.baazi.R.id.l0, 27);
        sViewsWithIds.put(com.cydeno.baazi.R.id.t, 28);
        sViewsWithIds.put(com.cydeno.baazi.R.id.k0, 29);
        sViewsWithIds.put(com.cydeno.baazi.R.id.o2, 30);
        sViewsWithIds.put(com.cydeno.baazi.R.id.F2, 31);
        sViewsWithIds.put(com.cydeno.baazi.R.id.U0, 32);
        sViewsWithIds.put(com.cydeno.baazi.R.id.G, 33);
    }

    public TableMatchMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 34-slot array that the
        // other constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public TableMatchMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[i] index must match the slot given in the static tables, for example slot
        // 0 for parentContainer and slot 10 for winningWidgetBinding. The 1 local field is the included
        // binding, observed as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.BackButton) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[1]
            , (com.cydeno.baazi.ui.newMatchMaking.ManiaMatchMakingBottomWidget) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[3]
            , (android.widget.Space) bindings[33]
            , (com.cydeno.baazi.ui.newMatchMaking.result.EntryAmountCompoundView) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Group) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[25])
            , (android.widget.LinearLayout) bindings[20]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[5]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.view.View) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.cydeno.baazi.databinding.WinningWidgetLayoutBinding) bindings[10]
            );
        // Clears the tag mapBindings read to locate each of slots 0 to 9; the views found by id
        // are not touched.
        this.tvFriendLoadingDots.setTag(null);
        this.bootPanelTextBg.setTag(null);
        this.skillStateText.setTag(null);
        this.parentContainer.setTag(null);
        // Links each stub proxy back to this binding so the binding created when the stub inflates
        // is attached to this parent.
        this.winningStub.setContainingBinding(this);
        this.bootPanelText.setTag(null);
        this.gradientLabel.setTag(null);
        this.messageView.setContainingBinding(this);
        this.countDownText.setTag(null);
        this.captionText.setTag(null);
        this.wbInviteFriend.setTag(null);
        this.topBarParentBg.setTag(null);
        // Marks the include as contained by this binding, so a rebind the include requests is
        // routed through this parent.
        setContainedBinding(this.winningWidgetBinding);
        setRootTag(root);
        // Runs last because invalidateAll and the rebind it requests use winningWidgetBinding and
        // the views, which are assigned only above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from the include is dropped;
                // executeBindings acts only on 0x2 and runs the include on every pass regardless.
                mDirtyFlags = 0x2L;
        }
        // The include keeps its own flags, so invalidating this binding does not reach it without
        // this call.
        this.winningWidgetBinding.invalidateAll();
        // requestRebind schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then the include's; the bindings behind the two stub
            // proxies are not consulted.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.winningWidgetBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // The layout declares no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding, the only observed object; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeWinningWidgetLayout((com.cydeno.baazi.databinding.WinningWidgetLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWinningWidgetLayout(com.cydeno.baazi.databinding.WinningWidgetLayoutBinding WinningWidgetLayout, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1; any other fieldId leaves the flags
        // untouched and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals stay 0 when 0x2 is clear, but they are read only inside the same 0x2 check
        // below, so 0 never reaches a setter.
        int valueTextRes = 0;
        int gradientLabelRes = 0;
        int firstLabelRes = 0;
        int titleTextRes = 0;
        int gradientLabelColorsRes = 0;
        int titleStrokeColorsRes = 0;
        int titleGradientColorsRes = 0;
        int actionTextRes = 0;

        // Example: after invalidateAll, dirtyFlags is 0x2, so both blocks run and every view gets
        // its resource; if only the include changed, dirtyFlags is 0x1, both blocks are skipped
        // and only the child calls at the end run.
        if ((dirtyFlags & 0x2L) != 0) {
                valueTextRes = com.velvonix.tictokgame.core.R.string.I4;
                gradientLabelRes = com.cydeno.baazi.R.string.G;
                firstLabelRes = com.cydeno.baazi.R.string.Z;
                titleTextRes = com.velvonix.tictokgame.core.R.string.o1;
                gradientLabelColorsRes = com.cydeno.baazi.R.array.i;
                titleStrokeColorsRes = com.cydeno.baazi.R.array.a;
                titleGradientColorsRes = com.cydeno.baazi.R.array.b;
                actionTextRes = com.velvonix.tictokgame.core.R.string.e1;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.tvFriendLoadingDots, titleTextRes);
            // The asset paths are fixed strings, so these remote loads repeat only when
            // invalidateAll sets 0x2 again.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.bootPanelTextBg, "no_land_support/bg_mm_info_panel.png", null, null);
            // Gradient and stroke colours are set by two calls, each passing null for the other
            // argument.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.skillStateText, titleGradientColorsRes, null);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.skillStateText, null, titleStrokeColorsRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.bootPanelText, firstLabelRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.gradientLabel, gradientLabelRes);
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(this.gradientLabel, gradientLabelColorsRes, null);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.countDownText, valueTextRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.captionText, valueTextRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.wbInviteFriend, actionTextRes);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.topBarParentBg, "no_land_support/widget_winner_hexagon.png", null, null);
        }
        // Runs on every pass regardless of flags, so pending work in the include is flushed
        // whenever this binding executes.
        ViewDataBinding.executeBindingsOn(this.winningWidgetBinding);
        // A stub's binding exists only after inflation, so this check skips a stub not yet
        // inflated or inflated without a binding.
        if (this.winningStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.winningStub.getBinding());
        }
        if (this.messageView.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.messageView.getBinding());
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): winningWidgetLayout
        flag 1 (0x2L): null
    flag mapping end*/
}

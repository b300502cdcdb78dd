/*
 * Wires a 43-slot layout to its views and fills it with fixed strings, text weights and one remote
 * background image, with the included play-again group bound as a child. The constructor takes
 * views from the array built by mapBindings, hands them to the abstract parent, clears their
 * binding tags and queues a first pass. A change reported by the child sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings reapplies this layout's own values only on 0x2, but it
 * always runs the child's pending bindings afterwards. Within this class every access to
 * mDirtyFlags happens under a lock on this object.
 */
package com.cydeno.baazi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.baazi.BR;
import com.cydeno.baazi.R;

public class ManiaResultFragmentBindingLandImpl extends ManiaResultFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds;
    static {
        // The 43 slots split as follows: indices 0 to 8 hold views found by their binding tags,
        // index 9 holds the binding of the layout included under the root, and indices 10 to 42
        // hold the 33 views found through the id table below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(43);
        includedLayouts.setIncludes(0, new java.lang.String[] {"layout_play_again_group"},
            new int[] {9}, new int[] {R.layout.layout_play_again_group});
        // Each entry maps a view id to the bindings index where mapBindings stores that view; an
        // id missing from the inflated layout leaves its slot null.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.Y1, 10);
        viewsWithIds.put(R.id.G1, 11);
        viewsWithIds.put(R.id.I1, 12);
        viewsWithIds.put(R.id.Y0, 13);
        viewsWithIds.put(R.id.H1, 14);
        viewsWithIds.put(R.id.w3, 15);
        viewsWithIds.put(R.id.e2, 16);
        viewsWithIds.put(R.id.r0, 17);
        viewsWithIds.put(R.id.t0, 18);
        viewsWithIds.put(R.id.K, 19);
        viewsWithIds.put(R.id.p0, 20);
        viewsWithIds.put(R.id.P3, 21);
        viewsWithIds.put(R.id.R3, 22);
        viewsWithIds.put(R.id.J3, 23);
        viewsWithIds.put(R.id.S3, 24);
        viewsWithIds.put(R.id.N3, 25);
        viewsWithIds.put(R.id.Z, 26);
        viewsWithIds.put(R.id.m1, 27);
        viewsWithIds.put(R.id.Q3, 28);
        viewsWithIds.put(R.id.V2, 29);
        viewsWithIds.put(R.id.a3, 30);
        viewsWithIds.put(R.id.a2, 31);
        viewsWithIds.put(R.id.k, 32);
        viewsWithIds.put(R.id.i, 33);
        viewsWithIds.put(R.id.p3, 34);
        viewsWithIds.put(R.id.I3, 35);
        viewsWithIds.put(R.id.X1, 36);
        viewsWithIds.put(R.id.Q1, 37);
        viewsWithIds.put(R.id.S1, 38);
        viewsWithIds.put(R.id.T1, 39);
        viewsWithIds.put(R.id.l1, 40);
        viewsWithIds.put(R.id.W1, 41);
        viewsWithIds.put(R.id.O3, 42);
    }
    // bit 0x1: play-again group changed, bit 0x2: everything invalidated
    public long mDirtyFlags = -1L;
    /**
     * Slot 3 text view with no field in the parent; this class keeps it so executeBindings can set
     * its string and weight.
     */
    @NonNull
    public final com.cydeno.uitoolkit.ui.CydenoTextView mboundView3;

    public ManiaResultFragmentBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, includedLayouts, viewsWithIds));
    }
    public ManiaResultFragmentBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the one tracked child, the play-again group. The
        // casts must follow the parent's parameter order, and two positions get null, so those
        // parent fields are null in this layout.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[33]
            , (com.cydeno.baazi.ui.newMatchMaking.result.ManiaResultBenefitsStripView) bindings[32]
            , (com.cydeno.baazi.ui.newMatchMaking.result.EntryAmountCompoundView) bindings[19]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.velvonix.tictokgame.BackButton) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (com.velvonix.tictokgame.view.SingleCurrencyView) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[27]
            , (com.cydeno.baazi.databinding.LayoutPlayAgainGroupBinding) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[37]
            , null
            , (com.airbnb.lottie.LottieAnimationView) bindings[38]
            , (androidx.constraintlayout.widget.Group) bindings[39]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[29]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (android.view.View) bindings[15]
            , null
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[35]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.widget.ImageView) bindings[23]
            , (com.velvonix.tictokgame.view.DualCurrencyCompoundView) bindings[25]
            , (android.widget.FrameLayout) bindings[42]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[24]
            );
        // Clears the tag that mapBindings used to find this view; this and the setTag(null) calls
        // below cover nine views.
        this.winningWidgetLayout.setTag(null);
        this.mboundView3 = (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvWaitingInfo.setTag(null);
        this.rootLayout.setTag(null);
        // Marks the included binding as contained by this one, so its rebind requests go through
        // this binding.
        setContainedBinding(this.playAgainGroup);
        this.tvResultMessage.setTag(null);
        this.scoreText.setTag(null);
        this.waitingText.setTag(null);
        this.opponentLeftText.setTag(null);
        this.waitingCounterText.setTag(null);
        setRootTag(root);
        // Queues the first binding pass once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced; the child still
                // rebinds, because executeBindings runs it on every pass.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so one pass reapplies both this layout's values and the
        // group's.
        this.playAgainGroup.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, with all bits set, so this is true even before the first
            // invalidateAll; once a pass clears them, the answer depends on the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playAgainGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both arguments and keeps no state; every id is reported as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the play-again group, matching the count of 1 given to the parent; any
        // other id returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePlayAgainGroup((com.cydeno.baazi.databinding.LayoutPlayAgainGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePlayAgainGroup(com.cydeno.baazi.databinding.LayoutPlayAgainGroupBinding PlayAgainGroup, int fieldId) {
        // Only a BR.ALL notice marks bit 0x1 and returns true so the base class requests a rebind;
        // a notice for a single field id returns false and is ignored.
        if (fieldId == BR.ALL) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags together, so a change reported while views are being set
        // lands in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Example: after invalidateAll the flags are 0x2, so 0x2 & 0x2 is nonzero and everything
        // below runs; after a child change alone they are 0x1, 0x1 & 0x2 is 0, and only the
        // child's bindings run.
        if ((dirtyFlags & 0x2L) != 0) {
            {
                // Set image view
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.loadRemoteDrawable(this.winningWidgetLayout, "no_land_support/bg_mm_result_title.webp", null);
            }
            {
                // Set text views
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.mboundView3, R.string.w);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.applyTextWeight(this.mboundView3, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
                // tvWaitingInfo, opponentLeftText and waitingCounterText get a weight but no
                // string here, so they keep whatever text they already hold.
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.applyTextWeight(this.tvWaitingInfo, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.tvResultMessage, R.string.M);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.scoreText, R.string.T);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.applyTextWeight(this.scoreText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextResource(this.waitingText, R.string.p);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.applyTextWeight(this.waitingText, com.cydeno.uitoolkit.utils.TextWeight.REGULAR, false);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.applyTextWeight(this.opponentLeftText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, true);
                com.cydeno.uitoolkit.utils.TextViewUtilsKt.applyTextWeight(this.waitingCounterText, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, true);
            }
        }
        // Sits outside the 0x2 check, so the included group's pending bindings run on every pass,
        // whatever bits were set.
        ViewDataBinding.executeBindingsOn(this.playAgainGroup);
    }
}

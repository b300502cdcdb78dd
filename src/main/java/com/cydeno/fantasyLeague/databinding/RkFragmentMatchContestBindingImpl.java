/*
 * Holds the views of a match contest screen and applies fixed styling to them: text weights,
 * string and gradient resources, and remote background images. The root is a swipe-refresh layout
 * that wraps a constraint layout, and that constraint layout contains an included bottom button
 * layout. The constructor fills all 28 view slots through mapBindings, links the included binding
 * and calls invalidateAll, which sets the full-rebind bit and schedules executeBindings. A change
 * reported by the included binding only sets bit 0, so the next pass skips the local setters and
 * just forwards to the included binding.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class RkFragmentMatchContestBindingImpl extends RkFragmentMatchContestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 28 matches the array size passed to mapBindings. The include is
        // declared on the view in slot 1, and its binding lands in slot 11.
        sIncludedLayouts = new ViewDataBinding.IncludedLayouts(28);
        sIncludedLayouts.setIncludes(1, 
            new String[] {"rk_bottom_button_layout"},
            new int[] {11},
            new int[] {com.cydeno.fantasyLeague.R.layout.rk_bottom_button_layout});
        // Views known only by id go to slots 12 through 27; slots 0 to 10 are found through their
        // layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.M, 12);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.o1, 13);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.D3, 14);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.G3, 15);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.y2, 16);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.l5, 17);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.p2, 18);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.K3, 19);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.y4, 20);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.s0, 21);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.B0, 22);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.J3, 23);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.I3, 24);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.g0, 25);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.h0, 26);
        sViewsWithIds.put(com.cydeno.fantasyLeague.R.id.N, 27);
    }
    // bit 0: included bottom button layout changed, bit 1: full rebind pending
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout9;

    public RkFragmentMatchContestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Delegates to the array constructor once mapBindings has filled the 28 slots from the
        // inflated root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludedLayouts, sViewsWithIds));
    }
    public RkFragmentMatchContestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included bottom button
        // binding, which is why onFieldChange handles only id 0.
        super(bindingComponent, root, 1
            , (com.cydeno.fantasyLeague.databinding.RkBottomButtonLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[27]
            , (android.view.View) bindings[25]
            , (com.google.android.material.tabs.TabLayout) bindings[26]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (android.view.View) bindings[13]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.view.View) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[24]
            , (android.view.View) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[10]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            );
        // Links the included binding to this one as its container, so its rebind requests and
        // pending state flow through this parent.
        this.setContainedBinding(this.bottomButtonBinding);
        // Clears the layout tags that mapBindings used to locate the tag-bound views, leaving each
        // of these views with a null tag.
        this.firstTitle.setTag(null);
        this.matchStatsText.setTag(null);
        // The inner constraint layout in slot 1 is kept here rather than in the parent class; it
        // hosts the included bottom button layout.
        this.rootLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout9.setTag(null);
        this.gradientTitle.setTag(null);
        this.thirdTitle.setTag(null);
        this.matchStatsButton.setTag(null);
        this.fourthTitle.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.refreshLayout.setTag(null);
        this.emptyText.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        this.setRootTag(root);
        // Sets the full-rebind bit and schedules the first executeBindings pass, so all styling is
        // applied after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so a change that arrives during the pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rawStringM1 = 0;
        int rawStringJ0 = 0;
        int rawArrayQ = 0;
        int rawArrayR = 0;

        // These resource ids stay 0 when bit 1 is clear, but they are only used inside the next
        // block, which has the same condition.
        if ((dirtyFlags & 0x2L) != 0) {
            rawStringM1 = R.string.m1;
            rawStringJ0 = R.string.j0;
            rawArrayQ = R.array.q;
            rawArrayR = R.array.r;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // firstTitle and emptyText both take this EXTRA_BOLD weight, while gradientTitle gets
            // BLACK and thirdTitle gets BOLD.
            TextWeight extraBold = TextWeight.EXTRA_BOLD;
            TextViewUtilsKt.setTextWeight(this.firstTitle, extraBold, true);
            ExtensionsKt.setTextRes(this.matchStatsText, rawStringJ0);
            GradientTextViewKt.setTextGradientResources(this.gradientTitle, rawArrayR, rawArrayQ);
            TextViewUtilsKt.setTextWeight(this.gradientTitle, TextWeight.BLACK, true);
            TextViewUtilsKt.setTextWeight(this.thirdTitle, TextWeight.BOLD, true);
            // Each of these three views gets a background loaded from an asset path string, with
            // both trailing arguments passed as null.
            EvnoRenViewExtensionsKt.setRemoteBackground(this.matchStatsButton, "no_land_support/pull_to_refresh.png", null, null);
            ExtensionsKt.setTextRes(this.fourthTitle, rawStringM1);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.firstIcon, "no_land_support/rk_live_player_sunshine.png", null, null);
            EvnoRenViewExtensionsKt.setRemoteBackground(this.secondIcon, "no_land_support/rank_king_sunshine_bg.png", null, null);
            TextViewUtilsKt.setTextWeight(this.emptyText, extraBold, true);
        }
        // Runs even when bit 1 is clear. For flags 0x1 set by onChangeBottomButtonBinding, 0x1 &
        // 0x2 is 0, so this call is all the pass does.
        executeBindingsOn(bottomButtonBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or if the included binding still has
        // work, so a caller waiting on pending bindings covers both.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full rebind restyles its views too.
        bottomButtonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object variable) {
        // Returns true for any id without storing the value; this class keeps no variable fields.
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is observed; any other id returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonBinding((com.cydeno.fantasyLeague.databinding.RkBottomButtonLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBottomButtonBinding(com.cydeno.fantasyLeague.databinding.RkBottomButtonLayoutBinding BottomButtonBinding, int fieldId) {
        // Only BR.BINDING_ID_0 from the included binding marks bit 0; other field ids return false
        // and leave the flags unchanged.
        if (fieldId == BR.BINDING_ID_0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}

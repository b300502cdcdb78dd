/*
 * Collects the card's thirteen views into an array and applies fixed font weights to three of its
 * texts on each full rebind. The root-only constructor fills the array with mapBindings. The array
 * constructor passes each slot to the parent, clears the tags of the views found by tag, and
 * requests a first bind through invalidateAll. executeBindings consumes mDirtyFlags and, when bit
 * 0x1 is set, sets the fonts of tvDate, tvExpandCollapse and tertiaryText.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.bridaVik.R;

public class DailySettlementCardBindingImpl extends DailySettlementCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // Pending rebind flags; 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 4 through 12 come from view ids, and slots 0 to 3 are left to binding tags. For
        // example, R.id.d2 fills slot 11, which the constructor passes on as
        // vReferralDataBackground.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.E4, 4);
        sViewsWithIds.put(R.id.B4, 5);
        sViewsWithIds.put(R.id.Ab, 6);
        sViewsWithIds.put(R.id.zb, 7);
        sViewsWithIds.put(R.id.Ia, 8);
        sViewsWithIds.put(R.id.f5, 9);
        sViewsWithIds.put(R.id.e5, 10);
        sViewsWithIds.put(R.id.d2, 11);
        sViewsWithIds.put(R.id.q4, 12);
    }

    public DailySettlementCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are indices 0 through 12, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The tag-found slots map as 0 to rootLayout, 1 to tertiaryText, 2 to tvDate and 3 to
     * tvExpandCollapse. Every other slot comes from sViewsWithIds.
     */
    public DailySettlementCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the parent's parameter order, not index order. For example,
        // bindings[12] is ivTopHeading and bindings[4] is ivExpandCollapse.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[7]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[6]
            );
        // Only the four tag-found views have their tags cleared; views found by id keep theirs.
        this.rootLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvExpandCollapse.setTag(null);
        this.tertiaryText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x1 and schedules the first bind, so the fonts get applied
        // without any outside call.
        this.invalidateAll();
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
         // Returns true for every id and keeps nothing, since no field here holds a variable.
         return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed to super), so no change ever triggers a rebind from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are taken and cleared under the lock before binding. An invalidateAll arriving
        // mid-bind therefore re-arms 0x1 for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Only these three tag-found texts are styled; the views from sViewsWithIds are left
            // as the layout created them. Each call passes false as its last argument.
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvDate, com.cydeno.uitoolkit.utils.TextWeight.SEMI_BOLD, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tvExpandCollapse, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.tertiaryText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
    }
}

/*
 * Implements the call selection binding on the inflation side. Static tables tell mapBindings
 * where the three included buddy layouts and the id-only views go in an 18-slot array, and the
 * constructor casts those slots into the parent's fields. The layout has no variables or
 * expressions of its own, so binding work is limited to clearing dirty bits and forwarding
 * execution, invalidation and pending checks to the nested buddy bindings. A change reported by a
 * nested binding through onFieldChange sets one dirty bit for that buddy, while invalidateAll sets
 * a separate bit before asking for a rebind.
 */
package com.cydeno.gameBuddy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.BR;
import com.cydeno.gameBuddy.R;
import com.cydeno.uitoolkit.customDrawables.ShapeShimmerDrawable;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class CallSelectionLayoutBindingImpl extends CallSelectionLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // 18 is the slot count that is also passed to mapBindings, and slot 0 is the root.
        // setIncludes says that the root's three buddy_layout includes, all inflating R.layout.e,
        // land in slots 1, 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        includedLayouts.setIncludes(0,
            new String[]{"buddy_layout", "buddy_layout", "buddy_layout"},
            new int[]{1, 2, 3},
            new int[]{R.layout.e, R.layout.e, R.layout.e});
        // Views without binding tags are found by id and stored in slots 4 to 17. Every slot
        // number here must match the index the constructor reads for that view.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.l2, 4);
        viewIdMap.put(R.id.B2, 5);
        viewIdMap.put(R.id.X1, 6);
        viewIdMap.put(R.id.s2, 7);
        viewIdMap.put(R.id.K1, 8);
        viewIdMap.put(R.id.W, 9);
        viewIdMap.put(R.id.G2, 10);
        viewIdMap.put(R.id.j, 11);
        viewIdMap.put(R.id.y2, 12);
        viewIdMap.put(R.id.N0, 13);
        viewIdMap.put(R.id.o0, 14);
        viewIdMap.put(R.id.S1, 15);
        viewIdMap.put(R.id.c1, 16);
        viewIdMap.put(R.id.P, 17);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags;

    public CallSelectionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled Object[18] that the second
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap));
    }

    public CallSelectionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one per nested binding. Slot 1 feeds buddy2, slot 2
        // feeds randomBuddy and slot 3 feeds buddy1, which is why the nested bindings appear out
        // of order here.
        super(bindingComponent, root, 3
                , (CydenoButton) bindings[11]
                , (Group) bindings[17]
                , (Guideline) bindings[9]
                , (BuddyLayoutBinding) bindings[2]
                , (BuddyLayoutBinding) bindings[3]
                , (ImageView) bindings[14]
                , (BuddyLayoutBinding) bindings[1]
                , (LinearLayout) bindings[13]
                , (ShapeShimmerDrawable) bindings[16]
                , (CydenoTextView) bindings[8]
                , (CydenoTextView) bindings[15]
                , (CydenoTextView) bindings[6]
                , (View) bindings[4]
                , (View) bindings[7]
                , (View) bindings[12]
                , (View) bindings[5]
                , (View) bindings[10]
                );
        // All bits stay set until invalidateAll below replaces the value with 0x8.
        this.dirtyFlags = -1L;
        // Registers this binding as the container of each nested binding.
        setContainedBinding(randomBuddy);
        setContainedBinding(buddy1);
        setContainedBinding(buddy2);
        // Clearing the root tag drops the layout tag that mapBindings matched on, and setRootTag
        // then stores this binding on the root view.
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The binding's own dirty bits are cleared under the lock. With no expressions to apply,
        // the rest only runs each nested binding, in slot order 1, 2, 3.
        synchronized(this) {
                this.dirtyFlags = 0x0L;
        }
        ViewDataBinding.executeBindingsOn(buddy2);
        ViewDataBinding.executeBindingsOn(randomBuddy);
        ViewDataBinding.executeBindingsOn(buddy1);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are read under the lock, then each nested binding is asked in
        // turn. The first one that reports pending work ends the search with true.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (buddy2.hasPendingBindings()) {
            return true;
        }
        if (randomBuddy.hasPendingBindings()) {
            return true;
        }
        if (buddy1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the bit above the three per-buddy bits 0x1, 0x2 and 0x4. Assigning it rather
            // than OR-ing it drops any of those bits, because a full rebind covers them.
            dirtyFlags = 0x8L;
        }
        buddy2.invalidateAll();
        randomBuddy.invalidateAll();
        buddy1.invalidateAll();

        // The nested bindings are invalidated first, then one rebind is requested for this
        // binding.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to dirty bits 0x1, 0x2 and 0x4. Any other id returns
        // false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return markBuddyLayout0Dirty((BuddyLayoutBinding) object, fieldId);
            case 1 :
                return markBuddyLayout1Dirty((BuddyLayoutBinding) object, fieldId);
            case 2 :
                return markBuddyLayout2Dirty((BuddyLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR.all notification counts. With the flags at 0x0, it leaves them at 0x2 and returns
     * true; any other field id leaves the flags untouched and returns false.
     */
    public final boolean markBuddyLayout1Dirty(BuddyLayoutBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the method above, setting bit 0x1 for local field 0.
     */
    public final boolean markBuddyLayout0Dirty(BuddyLayoutBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, setting bit 0x4 for local field 2.
     */
    public final boolean markBuddyLayout2Dirty(BuddyLayoutBinding object, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

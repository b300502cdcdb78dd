/*
 * Binds the add-cash screen layout to typed view fields and sets its title text once. The second
 * constructor receives the view array that mapBindings fills, casts each slot into the superclass
 * fields, clears the layout tags and calls invalidateAll. The data binding runtime then runs
 * executeBindings, which applies the title string resource. No observable fields are tracked (the
 * local field count is 0), so only a full invalidation causes work.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.bridaVik.R;

public class FragmentAddCashUsBindingImpl extends FragmentAddCashUsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slots 0 and 1, the
        // root and the title text, are found through their layout tags instead, so they have no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.first_info_text, 4);
        sViewsWithIds.put(R.id.second_info_text, 5);
        sViewsWithIds.put(R.id.add_cash_amount_view, 6);
        sViewsWithIds.put(R.id.content_container, 7);
        sViewsWithIds.put(R.id.trust_badges_view, 8);
        sViewsWithIds.put(R.id.add_cash_button_view, 9);
    }

    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentAddCashUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size, covering slots 0 through 9 as used by the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentAddCashUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cydeno.bridaVik.payins.utils.compoundViews.AddCashAmountView) bindings[6]
                , (com.cydeno.bridaVik.payins.utils.compoundViews.AddCashButtonView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
                , (android.view.View) bindings[2]
                , (com.cydeno.bridaVik.payins.utils.compoundViews.TrustBadgesView) bindings[8]
                , (com.velvonix.tictokgame.BackButton) bindings[3]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
                , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[5]
        );
        // Clears the layout tags used to locate these two views; the root gets its own tag through
        // setRootTag on the following line.
        this.topBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so an invalidation arriving while bindings
        // run sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int titleTextRes = 0;
        // Bit 0x1 is set only by invalidateAll; when it is clear, titleTextRes stays 0 but the
        // setter below is skipped too, so the 0 is never applied.
        if ((dirtyFlags & 0x1L) != 0) {
            titleTextRes = R.string.title_add_cash_us;
        }

        if ((dirtyFlags & 0x1L) != 0) {
                com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.titleText, titleTextRes);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}

/*
 * Concrete binding for the search layout. It maps the inflated view tree into an eight-slot array,
 * passes the typed views to the base constructor, and on a full refresh sets the search field's
 * hint and the empty-state text from string resources. Dirty tracking uses one bit, 0x1, which
 * invalidateAll sets and executeBindings consumes. onFieldChange always returns false and no bound
 * values are read, so views are reapplied only after invalidateAll.
 */
package com.cydeno.gallador.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.gallador.R;

public class ActivitySocialSearchBindingImpl extends ActivitySocialSearchBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.overlay_view, 3);
        sViewsWithIds.put(R.id.search_back_button, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.header_view, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySocialSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: indices 0 through 7, so the highest slot in sViewsWithIds, 7, still
        // fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivitySocialSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked. Example of the mapping: slot 4,
        // the view with id search_back_button, becomes ivCloseCategory, and slot 5, recycler_view,
        // becomes expertsList.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.velvonix.tictokgame.BackButton) bindings[4]
            , (android.widget.ProgressBar) bindings[7]
            , (android.view.View) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            );
        // Only the views absent from sViewsWithIds (slots 0 to 2) have their tags cleared.
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emptyStateText.setTag(null);
        setRootTag(root);
        // The field initializer set all 64 dirty bits. This narrows them to 0x1 and requests a
        // rebind, so the first executeBindings applies both resources.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier dirty bits are replaced by the single
                // full-refresh bit.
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
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means an invalidateAll that runs
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int searchHintRes = 0;
        int emptyTextRes = 0;

        if ((dirtyFlags & 0x1L) != 0) {
                searchHintRes = R.string.search_hint;
                emptyTextRes = R.string.search_empty_text;
        }
        // Both setters run only when bit 0x1 was taken. With flags 0 the views keep their current
        // hint and text, and the two resource ids stay 0 unused.
        if ((dirtyFlags & 0x1L) != 0) {
            com.velvonix.tictokgame.utils.ExtensionsKt.setHintRes(this.searchInput, searchHintRes);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.emptyStateText, emptyTextRes);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

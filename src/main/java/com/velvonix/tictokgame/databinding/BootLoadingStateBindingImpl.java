/*
 * Binds the loading-state placeholder layout, which has no variables, includes or stubs. The id
 * table places ten views in slots 1 to 10, and the root shimmer frame takes slot 0. The
 * constructor passes those slots to the superclass in field order rather than slot order, clears
 * the root's tag and requests a first bind. From then on the dirty flag only records whether a
 * rebind was asked for; executeBindings clears it and does nothing else.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class BootLoadingStateBindingImpl extends BootLoadingStateBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * -1 marks the binding pending until the constructor sets 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        // Slot 0 is missing from the table because the root is found by its tag, not its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bottomViewLoader, 1);
        sViewsWithIds.put(R.id.media, 2);
        sViewsWithIds.put(R.id.entryAmount, 3);
        sViewsWithIds.put(R.id.boot1, 4);
        sViewsWithIds.put(R.id.boot2, 5);
        sViewsWithIds.put(R.id.boot3, 6);
        sViewsWithIds.put(R.id.boot4, 7);
        sViewsWithIds.put(R.id.boot5, 8);
        sViewsWithIds.put(R.id.button, 9);
        sViewsWithIds.put(R.id.baaziLoadingGrp, 10);
    }

    public BootLoadingStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 11 is the array length: slots 0 to 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public BootLoadingStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // For example, slot 10 becomes the group and slot 0 the shimmer, so this order differs
        // from the table's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (com.cydeno.uitoolkit.customDrawables.shimmer.ShimmerFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            );
        // Clears the lookup tag on the root shimmer once it has been found.
        this.bottomShimmer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Nothing to bind; only clears the dirty flags.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on data, so clearing the flag is the whole bind.
            mDirtyFlags = 0x0L;
        }
    }

    /**
     * Marks everything dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1, the only bit used; hasPendingBindings reports any non-zero value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * @return True if a rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This layout declares no variables; every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observed fields; a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return false;
        }
        return false;
    }
}

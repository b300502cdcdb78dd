/*
 * Wires the live bottom layout from a single root. mapBindings fills nine slots: slots 2 to 8 by
 * id, and the root and slot 1 by binding tags. The constructor passes them to the parent, clears
 * those tags and schedules the first bind. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock, and each pass sets one string resource.
 */
package com.cydeno.fantasyLeague.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cydeno.fantasyLeague.R;

public class RkLiveBottomLayoutBindingImpl extends RkLiveBottomLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids go to slots 2 through 8. Slots 0 and 1 are not listed, so mapBindings has to
        // find those two views by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.q5, 2);
        sViewsWithIds.put(R.id.k0, 3);
        sViewsWithIds.put(R.id.j0, 4);
        sViewsWithIds.put(R.id.P6, 5);
        sViewsWithIds.put(R.id.t0, 6);
        sViewsWithIds.put(R.id.i7, 7);
        sViewsWithIds.put(R.id.f7, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RkLiveBottomLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, numbered 0 to 8, match the highest id slot of 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public RkLiveBottomLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. For example, entryCount
        // takes slot 4 and totalGemsText takes slot 1.
        super(bindingComponent, root, 0
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[2]
            , (android.view.View) bindings[5]
            , (com.velvonix.tictokgame.core.GradientTextView) bindings[8]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[7]
            );
        // totalGemsText is the only child with a binding, so it is the only child whose tag needs
        // clearing.
        this.totalGemsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared as well, because mapBindings found slot 0 by its tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x1 and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings zeroes the flags.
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
     * Any id is accepted and ignored, so no variable reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the flags in one locked step. The resource id is read and applied only when
     * bit 0x1 is set, for example after construction or invalidateAll.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int MSG_checkTeams = 0;

        if ((dirtyFlags & 0x1L) != 0) {

                // read MSG_checkTeams
                MSG_checkTeams = R.string.E;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The int resource id is passed rather than a string, so the same call repeats
            // unchanged on every pass.
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.totalGemsText, (MSG_checkTeams));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

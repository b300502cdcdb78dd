/*
 * Binds a past-tournament header whose only runtime work is putting one fixed string resource on
 * titleView. The constructor pulls three views out of the inflated hierarchy into a bindings array
 * and hands two of them to the superclass. It then calls invalidateAll, which sets the single
 * dirty bit and asks for a rebind. executeBindings later takes and clears that bit under the lock
 * and applies the text. There are no variables and no observed fields, so only that first pass, or
 * a later invalidateAll, changes anything.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class HeaderMtsPastTournamentBindingImpl extends HeaderMtsPastTournamentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // Only the image view is found by its id, and it goes into slot 2; slot 0 (the root) and
        // slot 1 (the title) are found by their binding tags, which the constructor clears
        // afterwards.
        viewIds.put(R.id.r0, 2);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Starts as -1, with every bit set, but the constructor's invalidateAll overwrites it with 1
     * before any bind runs.
     */
    public long dirtyFlags = -1L;

    public HeaderMtsPastTournamentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: the root, the title and the image; it must cover
        // the highest slot used, which is 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIds));
    }

    public HeaderMtsPastTournamentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields; the casts depend on the slot layout, so slot 2 must
        // really be an AppCompatImageView and slot 1 a CydenoTextView.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (CydenoTextView) bindings[1]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting inside the lock means an invalidateAll that arrives during the
        // pass sets the bit again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int stringResId = 0;

        if ((dirtyFlags & 1L) != 0L) {

            stringResId = R.string.N;
        }

        if ((dirtyFlags & 1L) != 0L) {

            ExtensionsKt.setTextRes(this.titleView, stringResId);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass clears the flags.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 1 is the only bit this class uses.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

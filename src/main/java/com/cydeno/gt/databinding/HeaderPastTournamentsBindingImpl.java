/*
 * Binds the past-tournaments header by setting a fixed title string and a semi-bold weight on
 * titleView. The back button and the divider are only exposed; nothing here binds them. The
 * constructor maps four views, clears the tag on the root and the title, and calls invalidateAll.
 * That call sets the single dirty bit and requests a rebind. executeBindings then takes and clears
 * the bit under the lock and applies the text and the weight together in one pass.
 */
package com.cydeno.gt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.gt.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;

public class HeaderPastTournamentsBindingImpl extends HeaderPastTournamentsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = null;
        viewIds = new SparseIntArray();
        // The divider (slot 2) and the back button (slot 3) are found by id; the root (slot 0) and
        // the title (slot 1) are found by their tags.
        viewIds.put(R.id.R1, 2);
        viewIds.put(R.id.t0, 3);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public HeaderPastTournamentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds));
    }

    public HeaderPastTournamentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the superclass parameter order (back button, title,
        // divider), so the indices 3, 1 and 2 must be kept paired with those parameters.
        super(bindingComponent, root, 0, (BackButton) bindings[3], (CydenoTextView) bindings[1], (View) bindings[2]);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Only tagged views have their tags cleared; the divider and the back button were found by
        // id and keep their own tags.
        this.titleView.setTag(null);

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
        // Taking the flags and zeroing them under the lock keeps a concurrent invalidateAll from
        // being lost; it will set the bit again for another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int stringResId = 0;

        if ((dirtyFlags & 1L) != 0L) {

            stringResId = R.string.N;
        }

        if ((dirtyFlags & 1L) != 0L) {

            // Both calls share one dirty check, so the text and the weight are always reapplied
            // together.
            ExtensionsKt.setTextRes(this.titleView, stringResId);
            TextViewUtilsKt.setTextWeight(this.titleView, TextWeight.SEMI_BOLD, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 1 is the only flag in use.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
}

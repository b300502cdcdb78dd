/*
 * Binds the subtab item layout, which has no variables. A three-slot mapBindings call places the
 * root at slot 0 and the two children by id, and the array constructor casts those slots into the
 * base fields. A single dirty bit tracks whether a rebind is pending, and executeBindings only
 * clears it because there are no expressions to evaluate.
 */
package com.cydeno.priviZa.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public class AicAstroSuggestionsItemSubtabBindingImpl extends AicAstroSuggestionsItemSubtabBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Id O goes to slot 1, which is read as the icon, and id b1 goes to slot 2, which is read
        // as subtabLabel. A slot number changed here must be matched by the cast index in the
        // array constructor.
        sparseIntArray.put(R.id.O, 1);
        sparseIntArray.put(R.id.b1, 2);
    }

    public AicAstroSuggestionsItemSubtabBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, includedLayouts, viewIdMap));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public AicAstroSuggestionsItemSubtabBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[0], (AppCompatImageView) objArr[1], (CydenoTextView) objArr[2]);
        this.clParent.setTag(null);
        setRootTag(view);
        // invalidateAll sets the flag to 1 and requests a rebind, so a new binding starts with
        // pending work even though running it only clears the flag.
        invalidateAll();
    }
}

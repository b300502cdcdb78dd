/*
 * Binds the search screen: the views are mapped into a 7-slot array, passed to
 * FragmentSearchBinding, and a first full rebind is requested. The included
 * fragment_synopsis_loading binding in slot 3 is the only observed field, and its changes set bit
 * 0 of mDirtyFlags. A full rebind, bit 1, sets the search field's hint and the heading's text and
 * gradient from resources. Every pass also rebinds the included layout.
 */
package com.cydeno.zoTV.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velvonix.tictokgame.BackButton;
import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.core.GradientTextViewKt;
import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.zoTV.BR;
import com.cydeno.zoTV.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The loading layout sits under the root in slot 0 and its binding goes to slot 3. Ids
        // fill slots 4 to 6, which leaves slots 1 and 2 for the search field and the heading.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"fragment_synopsis_loading"}, new int[] {3}, new int[] {R.layout.G});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.e, 4);
        sViewsWithIds.put(R.id.j1, 5);
        sViewsWithIds.put(R.id.p2, 6);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the loading include. R.id.e maps to slot 4, which is cast to
        // the back button here.
        super(bindingComponent, root, 1
            , (BackButton) bindings[4]
            , (EditText) bindings[1]
            , (GradientTextView) bindings[2]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (FragmentSynopsisLoadingBinding) bindings[3]
            );
        // Slots 1 and 2 are the two views bound in executeBindings, and their tags are cleared
        // once mapping is done.
        this.etSearch.setTag(null);
        this.heading.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.searchLoading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading include, is handled. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onSynopsisLoadingChanged((FragmentSynopsisLoadingBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSynopsisLoadingChanged(FragmentSynopsisLoadingBinding SearchLoading, int fieldId) {
        // A BR.allId change in the include sets bit 0 and returns true. Other field ids are
        // ignored.
        if (fieldId == BR.allId) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass stay pending for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The ids stay 0 when bit 1 is clear, but the second check below then skips the setters,
        // so a 0 id never reaches them.
        int hintRes = 0;
        int gradientRes = 0;
        int headingTextRes = 0;
        if ((dirtyFlags & 0x2L) != 0) {
                        hintRes = R.string.C;
                        gradientRes = R.array.c;
                        headingTextRes = R.string.M;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ExtensionsKt.setHintRes(this.etSearch, hintRes);
            ExtensionsKt.setTextRes(this.heading, headingTextRes);
            // The heading's gradient comes from an array resource and is applied after its text.
            GradientTextViewKt.setTextGradientResource(this.heading, gradientRes);
        }
        // Rebinds the loading include on every pass, including one caused only by bit 0.
        ViewDataBinding.executeBindingsOn(this.searchLoading);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any flag set or the loading include has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 clears a pending bit 0, which is covered because the include is
            // invalidated on the next line.
            mDirtyFlags = 0x2L;
        }
        this.searchLoading.invalidateAll();
        requestRebind();
    }

    // bit 0: included loading layout changed, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

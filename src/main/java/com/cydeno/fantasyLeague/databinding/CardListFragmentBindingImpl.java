/*
 * Binds a screen layout that includes a child empty-list binding, applies a BOLD font to its title
 * and forwards every pass to the child. invalidateAll() sets bit 0x2, invalidates the child and
 * schedules a pass. executeBindings() applies the font while 0x2 was set and then runs the child's
 * pending bindings. Changes the child reports as local field 0 set bit 0x1, and
 * hasPendingBindings() is true while this binding or the child has work.
 */
package com.cydeno.fantasyLeague.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.fantasyLeague.BR;
import com.cydeno.fantasyLeague.R;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;

public class CardListFragmentBindingImpl extends CardListFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the include attached to slot 0, the root, puts the child binding for
        // my_matches_empty_list_view in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"my_matches_empty_list_view"}, new int[] {2}, new int[] {R.layout.my_matches_empty_list_view});
        // Id-only views fill slots 3 to 7; slot 1 is the tagged title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.R6, 3);
        sViewsWithIds.put(R.id.f, 4);
        sViewsWithIds.put(R.id.p5, 5);
        sViewsWithIds.put(R.id.f4, 6);
        sViewsWithIds.put(R.id.D, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CardListFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public CardListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, which onFieldChange() maps to the included child binding.
        super(bindingComponent, root, 1
            , (com.velvonix.tictokgame.BackButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.view.View) bindings[3]
            );
        // Makes this the child's containing binding, so the child's rebind requests go through
        // this one.
        setContainedBinding(this.listEmptyView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has dirty flags.
        if (listEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Dirties the child before requestRebind(), so the pass scheduled here also refreshes it
        // through executeBindingsOn().
        listEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyListBinding((com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeEmptyListBinding(com.cydeno.fantasyLeague.databinding.MyMatchesEmptyListViewBinding EmptyListBinding, int fieldId) {
        // BINDING_ID_0 is 0, the same as BR._all, so a whole-object change of the child sets bit
        // 0x1; any other field id returns false and sets nothing.
        if (fieldId == BR.BINDING_ID_0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone, as in flags 0x1 after a child change, gives 0x1 & 0x2 == 0, so the title
        // font is skipped and only the child is refreshed.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewUtilsKt.setSairaFont(this.titleText, com.cydeno.uitoolkit.utils.TextWeight.BOLD, false);
        }
        executeBindingsOn(listEmptyView);
    }
    // 0x1: included empty-list binding changed, 0x2: own views need a rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

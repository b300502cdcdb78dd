/*
 * Binds the search-in-progress layout: a LinearLayoutCompat root and one GradientTextView child
 * without an id, which is held in this class's own field instead of on the superclass. The only
 * binding work is a fixed text gradient taken from an array resource. invalidateAll in the
 * constructor sets bit 0x1, and the next executeBindings applies the gradient and clears the flag.
 */
package com.velvonix.tictokgame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zoplay.entertainment.R;

public class LayoutZopSearchInProgressBindingImpl extends LayoutZopSearchInProgressBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;
    @NonNull
    public final com.velvonix.tictokgame.core.GradientTextView mboundView1;

    public LayoutZopSearchInProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the array size, one slot for the root and one for the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public LayoutZopSearchInProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.mboundView1 = (com.velvonix.tictokgame.core.GradientTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.zopSearchInProgressLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset under the lock, so an invalidateAll that arrives after
        // this point sets a fresh bit and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1L) != 0) {

            // Runs only when bit 0x1 was set; nothing here sets that bit except invalidateAll, so
            // the gradient is applied on the first bind and after each full invalidation. The last
            // argument is null, while the spinner layout passes a second array in that position.
            com.velvonix.tictokgame.core.GradientTextViewKt.setTextGradientResources(mboundView1, R.array.zo_play_search_in_progress_text_gradient, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

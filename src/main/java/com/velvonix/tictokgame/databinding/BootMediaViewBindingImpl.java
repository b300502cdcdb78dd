/*
 * Binds the boot media layout, whose root is a frame holding an image, a loading view and two
 * stubs. The id table places the four children in slots 1 to 4, and the root frame takes slot 0,
 * which this class keeps in its own field. The constructor wraps the stub slots in proxies, links
 * them to this binding and requests a first bind. executeBindings clears the dirty flag and
 * forwards to each stub that has been inflated.
 */
package com.velvonix.tictokgame.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zoplay.entertainment.R;

public class BootMediaViewBindingImpl extends BootMediaViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Slot 0. It is kept here instead of in the superclass, which has no field for the root.
     */
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    /**
     * -1 marks the binding pending until the constructor's invalidateAll sets 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bootCarousel, 1);
        sViewsWithIds.put(R.id.bootVideo, 2);
        sViewsWithIds.put(R.id.bootImageMedia, 3);
        sViewsWithIds.put(R.id.mediaLoadingView, 4);
    }

    public BootMediaViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 5 is the array length: the root frame in slot 0 and the four id'd views in slots 1 to 4.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public BootMediaViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 1 and 2 are ViewStubs, so they are wrapped rather than cast; the proxy field order
        // differs from slot order.
        super(bindingComponent, root, 0
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[1])
            , (android.widget.ImageView) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
            , (android.view.View) bindings[4]
            );
        // Links each stub so that, after inflation, its layout's binding is returned by getBinding
        // and bound from here.
        this.bootCarousel.setContainingBinding(this);
        this.bootVideo.setContainingBinding(this);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root frame's lookup tag once the view has been found.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Runs the bindings of inflated stubs.
     */
    @Override
    public void executeBindings() {
        // The flag is cleared before the stubs run, so a rebind requested during the pass is kept
        // for the next one.
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }

        // An uninflated stub has a null binding and is skipped; the carousel and the video are
        // checked on their own.
        if (this.bootCarousel.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.bootCarousel.getBinding());
        }
        if (this.bootVideo.getBinding() != null) {
            androidx.databinding.ViewDataBinding.executeBindingsOn(this.bootVideo.getBinding());
        }
    }

    /**
     * Marks everything dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            case 1:
                return false;
            case 2:
                return false;
        }
        return false;
    }
}

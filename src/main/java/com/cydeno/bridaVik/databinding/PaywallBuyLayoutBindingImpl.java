/*
 * Binds the paywall purchase layout. It maps the inflated views into slots and hands them to the
 * base type by position. On the first rebind it sets the header text from a string resource. The
 * constructor ends with invalidateAll, which marks bit 1 dirty and requests a rebind;
 * executeBindings later reads and clears that bit under the object lock. Two view stub proxies are
 * tied to this binding, so once a stub is inflated, its own binding runs along with this one.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.media3.ui.PlayerView;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.bridaVik.R;

public class PaywallBuyLayoutBindingImpl extends PaywallBuyLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array; slots 0 and 1 have no entry because the
     * root container and the header text are found by their binding tags instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 is the only flag that is read, and zero means nothing is pending; reads and writes
     * happen under this object's lock.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.paywall_header_divider, 2);
        sViewsWithIds.put(R.id.paywall_separator, 3);
        sViewsWithIds.put(R.id.paywall_scroll_view, 4);
        sViewsWithIds.put(R.id.paywall_content_layout, 5);
        sViewsWithIds.put(R.id.paywall_player_view, 6);
        sViewsWithIds.put(R.id.paywall_close_button, 7);
        sViewsWithIds.put(R.id.paywall_content_barrier, 8);
        sViewsWithIds.put(R.id.paywall_overlay_stub, 9);
        sViewsWithIds.put(R.id.paywall_feature_group, 10);
        sViewsWithIds.put(R.id.paywall_footer_divider, 11);
        sViewsWithIds.put(R.id.paywall_bottom_spacer, 12);
        sViewsWithIds.put(R.id.paywall_error_stub, 13);
    }

    public PaywallBuyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count, indices 0 through 13, so it must stay one above the highest slot
        // used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public PaywallBuyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example slot 8, the
        // barrier, goes first and slot 1, the header text, goes last.
        super(bindingComponent, root, 0, (Barrier) bindings[8], (View) bindings[2], (ConstraintLayout) bindings[5], (View) bindings[3], (Group) bindings[10], (View) bindings[11], new ViewStubProxy((ViewStub) bindings[13]), (ConstraintLayout) bindings[0], (PlayerView) bindings[6], (View) bindings[12], (ScrollView) bindings[4], new ViewStubProxy((ViewStub) bindings[9]), (ImageView) bindings[7], (CydenoTextView) bindings[1]);
        // Starts with every bit set; invalidateAll below narrows this to bit 1.
        this.mDirtyFlags = -1L;
        // Lets each stub proxy attach the binding of the layout it inflates to this one.
        this.errorStub.setContainingBinding(this);
        this.mainContainer.setTag(null);
        this.loadingStub.setContainingBinding(this);
        this.headerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * No variables are declared; every call returns true and stores nothing.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        int headerTextRes = 0;
        // Snapshot and reset happen under the lock, so a rebind request that arrives while views
        // are being updated marks the flags dirty again instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // headerTextRes stays 0 when bit 1 is clear, but it is only used inside the matching check
        // below.
        long dirtyFlags2 = dirtyFlags & 1;
        if (dirtyFlags2 != 0) {
            int headerTextRes2 = com.velvonix.tictokgame.core.R.string.paywall_header_text;
            headerTextRes = headerTextRes2;
        }
        if (dirtyFlags2 != 0) {
            ExtensionsKt.setTextRes(this.headerText, headerTextRes);
        }
        // A stub proxy returns no binding until its stub has been inflated, so these calls run
        // only for inflated stubs.
        if (this.errorStub.getBinding() != null) {
            executeBindingsOn(this.errorStub.getBinding());
        }
        if (this.loadingStub.getBinding() != null) {
            executeBindingsOn(this.loadingStub.getBinding());
        }
    }
}

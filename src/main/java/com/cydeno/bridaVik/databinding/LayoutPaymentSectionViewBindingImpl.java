/*
 * Binds the payment section layout. The views are a root container, a title text view, two
 * LinearLayouts found only by id, and an included layout that keeps its own child binding. The
 * constructor maps the inflated views into a five-slot array and hands them to the parent. It then
 * registers the included binding and calls invalidateAll, which sets bit 0x2 and requests a
 * rebind. executeBindings takes the dirty flags and clears them under the lock. It applies the
 * title font only when bit 0x2 is set, and it runs the child binding on every pass. Bit 0x1 comes
 * from onFieldChange, when the included binding reports that all of its fields changed.
 */
package com.cydeno.bridaVik.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.BR;

public class LayoutPaymentSectionViewBindingImpl extends LayoutPaymentSectionViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 is the root, 1 the section title, 2 the included layout's
        // binding, and 3 and 4 the two id-only layouts. The root in slot 0 holds the include whose
        // binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"layout_no_supported_pay_mode"}, new int[]{2}, new int[]{com.cydeno.bridaVik.R.layout.layout_no_supported_pay_mode});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get fixed slots, here 3 and 4, so
        // mapBindings can place them.
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.t, 3);
        sViewsWithIds.put(com.cydeno.bridaVik.R.id.F5, 4);
    }

    public LayoutPaymentSectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a five-element array in the slot order
        // set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutPaymentSectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observed fields, and the only one is the included binding,
        // field id 0 in onFieldChange. The casts must match the view types in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cydeno.bridaVik.databinding.LayoutNoSupportedPayModeBinding) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[1]
            , (com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport) bindings[0]
            );
        // Registers the included binding as a child, so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.noSupportedPayMode);
        // Clears the binding tags that mapBindings used to find these views, which frees the view
        // tags.
        this.sectionTitle.setTag(null);
        this.paymentSectionLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings pass applies the title
        // font.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a re-render to refresh them.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, the one bit executeBindings tests; the
                // included layout is invalidated by its own call on the next line.
                this.mDirtyFlags = 0x2L;
        }
        this.noSupportedPayMode.invalidateAll();
        requestRebind();
    }

    // Has any binding expressions that will be bound again due to a state change.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, because executeBindings runs that
        // binding too.
        if (noSupportedPayMode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Re-evaluate all binding expressions based on the state (since the last re-render).
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only re-evaluate the binding expressions which are bound to fields
        // that have changed and re-render again.
        if ((dirtyFlags & 0x2L) != 0) {

            // The title font is set only after invalidateAll, since nothing else sets bit 0x2.
            TextViewUtilsKt.setSairaFont(sectionTitle, TextWeight.SEMI_BOLD, false);
        }
        // Runs on every pass whatever the flags, so the child binding flushes its own pending work
        // here.
        androidx.databinding.ViewDataBinding.executeBindingsOn(noSupportedPayMode);
    }
    @Override
    public boolean onFieldChange(int fieldId, Object localFieldObj, int branchNumber) {
        switch (fieldId) {
            // Field id 0 is the included binding, the single local field given to the parent
            // constructor.
            case 0 :
                return onNoSupportedPayModeChanged((com.cydeno.bridaVik.databinding.LayoutNoSupportedPayModeBinding) localFieldObj, branchNumber);
        }
        return false;
    }
    public final boolean onNoSupportedPayModeChanged(com.cydeno.bridaVik.databinding.LayoutNoSupportedPayModeBinding NoSupportedPayMode, int fieldId) {
        // Only a change reported as BR._all marks this binding dirty; any other id returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings does not test bit 0x1, but the bit keeps hasPendingBindings
                    // true until the next pass clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value, because nothing in this binding reads a
        // variable.
        return true;
    }
    // dirty flag: 0x1L is set when the included layout changes, 0x2L by invalidateAll()
    public long mDirtyFlags = 0xffffffffffffffffL;
}

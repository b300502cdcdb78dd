/*
 * Builds the phone-number layout's binding: mapBindings fills 24 slots with views and three
 * included bindings, and the constructor hands them to the base class and registers the includes
 * as children. Flag 0x8 means a full refresh of this binding's own views: the submit text, the
 * hint text, two remote images and the input font. Flags 0x1, 0x2 and 0x4 are set when the
 * shimmer, help or error child reports a whole-binding change. invalidateAll and
 * hasPendingBindings cascade to the three children, and every pass ends by running theirs.
 */
package com.cydeno.authentication.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cydeno.authentication.BR;
import com.cydeno.authentication.R;

public class MobileNumberFragmentBindingImpl extends MobileNumberFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 24 to match the slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Include tags under slot 0, the root, are resolved into bindings: the shimmer layout into
        // slot 7 and the error view into slot 8. That is why the constructor casts those slots to
        // binding types.
        sIncludes.setIncludes(0, new String[]{"manual_login_shimmer_layout", "manual_login_error_view"}, new int[]{7, 8}, new int[]{R.layout.J, R.layout.I});
        // The help layout is included under slot 1, the container, and lands in slot 9.
        sIncludes.setIncludes(1, new String[]{"layout_auth_help"}, new int[]{9}, new int[]{R.layout.x});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-mapped views fill slots 10 to 23; the view with R.id.i lands in slot 10 and is passed
        // on as backButton.
        sViewsWithIds.put(R.id.i, 10);
        sViewsWithIds.put(R.id.y1, 11);
        sViewsWithIds.put(R.id.q2, 12);
        sViewsWithIds.put(R.id.c0, 13);
        sViewsWithIds.put(R.id.b0, 14);
        sViewsWithIds.put(R.id.V0, 15);
        sViewsWithIds.put(R.id.R, 16);
        sViewsWithIds.put(R.id.Q, 17);
        sViewsWithIds.put(R.id.A1, 18);
        sViewsWithIds.put(R.id.c1, 19);
        sViewsWithIds.put(R.id.d1, 20);
        sViewsWithIds.put(R.id.j2, 21);
        sViewsWithIds.put(R.id.e1, 22);
        sViewsWithIds.put(R.id.T0, 23);
    }
    // views
    @NonNull
    public final FrameLayout root;

    public MobileNumberFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public MobileNumberFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields, one for each included binding, matching cases 0 to 2 in
        // onFieldChange. Several arguments share a type, so each cast slot must line up with the
        // base parameter order.
        super(bindingComponent, root, 3
            , (com.velvonix.tictokgame.BackButton) bindings[10]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.cydeno.authentication.databinding.LayoutAuthHelpBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cydeno.authentication.databinding.ManualLoginErrorViewBinding) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.view.View) bindings[15]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[6]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.constraintlayout.widget.Group) bindings[22]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11]
            , (android.view.View) bindings[18]
            , (com.cydeno.authentication.databinding.ManualLoginShimmerLayoutBinding) bindings[7]
            , (com.cydeno.authentication.auth.compoundViews.SSOLoginModesView) bindings[21]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            );
        this.submitButton.setTag(null);
        this.arrowImage.setTag(null);
        this.warningIcon.setTag(null);
        // Makes this binding the child's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.layoutAuthHelp);
        this.container.setTag(null);
        setContainedBinding(this.errorView);
        this.root = (FrameLayout) bindings[0];
                this.root.setTag(null);
                this.phoneNumberInput.setTag(null);
                this.inputHintText.setTag(null);
        setContainedBinding(this.shimmerLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting drops flags 0x1 to 0x4. That loses nothing, because each child is
                // invalidated directly below and every pass executes the children anyway.
                mDirtyFlags = 0x8L;
        }
        // Invalidating the children here keeps a full refresh from leaving their views stale.
        this.shimmerLayout.invalidateAll();
        this.errorView.invalidateAll();
        this.layoutAuthHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child also counts, so a child with dirty flags keeps this binding
        // reported as pending.
        if (shimmerLayout.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        if (layoutAuthHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any id as set; no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is shimmer, 1 is help and 2 is error. An unknown id
        // returns false, and a true result lets the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onShimmerLayoutChanged((com.cydeno.authentication.databinding.ManualLoginShimmerLayoutBinding) object, fieldId);
            case 1 :
                return onLayoutAuthHelpChanged((com.cydeno.authentication.databinding.LayoutAuthHelpBinding) object, fieldId);
            case 2 :
                return onErrorViewChanged((com.cydeno.authentication.databinding.ManualLoginErrorViewBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onShimmerLayoutChanged(com.cydeno.authentication.databinding.ManualLoginShimmerLayoutBinding ShimmerLayout, int fieldId) {
        // An include is marked dirty only for a whole-binding change (BR.all). Any narrower field
        // id is ignored and reported as unhandled.
        if (fieldId != BR.all) {
            return false;
        }
        synchronized(this) {
                // ORed in so other pending bits survive; with a full refresh pending, 0x8 | 0x1
                // gives 0x9. executeBindings does not test this bit, which only makes the binding
                // count as pending.
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onLayoutAuthHelpChanged(com.cydeno.authentication.databinding.LayoutAuthHelpBinding LayoutAuthHelp, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized(this) {
                // Same as the shimmer case, with bit 0x2 for the help child.
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onErrorViewChanged(com.cydeno.authentication.databinding.ManualLoginErrorViewBinding ErrorView, int fieldId) {
        if (fieldId != BR.all) {
            return false;
        }
        synchronized(this) {
                // Same again, with bit 0x4 for the error child.
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; flags set later wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int submitButtonAndroidStringRLoginLogin = 0;
        int phoneNumberInputAndroidStringJoinPergHintPhone = 0;
        // This binding's own views are touched only on a full refresh. If only the error child
        // changed, dirtyFlags is 0x4 and 0x4 & 0x8 is 0, so both blocks are skipped while the
        // children still run below.
        if ((dirtyFlags & 0x8L) != 0) {

                submitButtonAndroidStringRLoginLogin = R.string.j;

                phoneNumberInputAndroidStringJoinPergHintPhone = com.velvonix.tictokgame.core.R.string.g2;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.submitButton, submitButtonAndroidStringRLoginLogin);
            // Sets the image from a path string rather than a resource id.
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.arrowImage, "no_land_support/arrow_down_signup_revamp.png", null);
            com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteBackground(this.warningIcon, "no_land_support/ic_warning_red.png", null, null);
            com.cydeno.uitoolkit.utils.TextViewUtilsKt.setSairaFont(this.phoneNumberInput, com.cydeno.uitoolkit.utils.TextWeight.MEDIUM, false);
            com.velvonix.tictokgame.utils.ExtensionsKt.setTextRes(this.inputHintText, phoneNumberInputAndroidStringJoinPergHintPhone);
        }
        // Runs on every pass whatever the flags, in the order shimmer, error, help, so child
        // changes are applied even without 0x8.
        executeBindingsOn(shimmerLayout);
        executeBindingsOn(errorView);
        executeBindingsOn(layoutAuthHelp);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shimmerLayout
        flag 1 (0x2L): layoutAuthHelp
        flag 2 (0x4L): errorView
        flag 3 (0x8L): all
    flag mapping end*/
}

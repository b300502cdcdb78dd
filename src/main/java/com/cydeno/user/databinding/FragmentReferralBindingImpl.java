/*
 * Maps a 24-slot view hierarchy onto FragmentReferralBinding and applies the layout's only
 * expressions, a remote background on the two star views. Slots 0 to 2 are absent from the id
 * table and have their tags cleared after mapping; slots 3 to 23 come from the id table. The
 * constructor attaches both ViewStubProxy wrappers and calls invalidateAll(), which sets bit 0x1
 * and requests a rebind. executeBindings() then applies the backgrounds when that bit is set and
 * forwards to any stub that has been inflated.
 */
package com.cydeno.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.user.R;

public class FragmentReferralBindingImpl extends FragmentReferralBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // No included layouts, so mapBindings() gets null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the indices read in the constructor. For example, slot 3
        // (R.id.H1) becomes the ViewStub behind referralMedia and slot 19 (R.id.G1) the one behind
        // referSection.
        sViewsWithIds.put(R.id.H1, 3);
        sViewsWithIds.put(R.id.y2, 4);
        sViewsWithIds.put(R.id.C2, 5);
        sViewsWithIds.put(R.id.w2, 6);
        sViewsWithIds.put(R.id.z, 7);
        sViewsWithIds.put(R.id.y, 8);
        sViewsWithIds.put(R.id.f2, 9);
        sViewsWithIds.put(R.id.P0, 10);
        sViewsWithIds.put(R.id.J1, 11);
        sViewsWithIds.put(R.id.M1, 12);
        sViewsWithIds.put(R.id.I1, 13);
        sViewsWithIds.put(R.id.m, 14);
        sViewsWithIds.put(R.id.K3, 15);
        sViewsWithIds.put(R.id.L3, 16);
        sViewsWithIds.put(R.id.M3, 17);
        sViewsWithIds.put(R.id.F1, 18);
        sViewsWithIds.put(R.id.G1, 19);
        sViewsWithIds.put(R.id.r2, 20);
        sViewsWithIds.put(R.id.p2, 21);
        sViewsWithIds.put(R.id.q2, 22);
        sViewsWithIds.put(R.id.O, 23);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentReferralBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the bindings array length: the root at 0 plus the highest slot, 23.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    public FragmentReferralBindingImpl(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange() always returns
        // false.
        super(
                bindingComponent,
                root,
                0,
                (android.view.View) bindings[14],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
                (com.cydeno.user.referral.view.VideoAwareScrollView) bindings[7],
                (android.widget.FrameLayout) bindings[23],
                (android.view.View) bindings[10],
                (android.view.View) bindings[1],
                (com.cydeno.uitoolkit.ui.CydenoButton) bindings[18],
                new androidx.databinding.ViewStubProxy(
                        (android.view.ViewStub) bindings[19]),
                new androidx.databinding.ViewStubProxy(
                        (android.view.ViewStub) bindings[3]),
                (android.widget.LinearLayout) bindings[13],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[11],
                (android.view.View) bindings[12],
                (android.view.View) bindings[2],
                (android.view.View) bindings[9],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[21],
                (androidx.constraintlayout.widget.Group) bindings[22],
                (android.view.View) bindings[20],
                (android.widget.LinearLayout) bindings[6],
                (android.view.View) bindings[4],
                (android.view.View) bindings[5],
                (android.widget.ImageView) bindings[15],
                (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[16],
                (androidx.constraintlayout.widget.Group) bindings[17]);
        this.starLeftView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Gives each stub wrapper this binding as its container, which the wrapper uses when the
        // stub is later inflated.
        this.referSection.setContainingBinding(this);
        this.referralMedia.setContainingBinding(this);
        this.starRightView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int index, @Nullable Object bindingVariable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under one lock, so an invalidateAll() that arrives afterward is
            // not lost; it leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll(), so the backgrounds are applied after
        // construction or a full invalidate, not on every pass. With flags 1L both star views are
        // updated; with flags 0 they are skipped.
        if ((dirtyFlags & 0x1L) != 0) {

            // Both calls pass the same asset path and null for the two trailing arguments.
            EvnoRenViewExtensionsKt.setRemoteBackground(
                    this.starLeftView,
                    "no_land_support/ic_star.png",
                    null,
                    null);
            EvnoRenViewExtensionsKt.setRemoteBackground(
                    this.starRightView,
                    "no_land_support/ic_star.png",
                    null,
                    null);
        }
        // A stub that is not yet inflated has no binding and is skipped. Once it is inflated, its
        // pending bindings run in the same pass as this one.
        if (this.referSection.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(referSection.getBinding());
        }
        if (this.referralMedia.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(referralMedia.getBinding());
        }
    }
}

/*
 * Completes the activity binding. At construction it walks the inflated tree once through
 * mapBindings into a 32-slot array and casts each slot to the type the base constructor expects.
 * It then clears the tags it used to find views and schedules a first rebind. There are no
 * variables and no observed fields, so the only pending work is bit 0x1 of mDirtyFlags, which is
 * set by invalidateAll and read and reset under this object's lock. executeBindings uses that bit
 * to load three fixed remote images, and on every call it also runs the permission stub's binding
 * once the stub has been inflated.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;

public class PriviZaActivityBindingImpl extends PriviZaActivityBinding {

    /**
     * There are no include layouts here, so mapBindings gets null and creates no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The key is a view id and the value is the slot index where mapBindings stores that view.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots 4 to 31 of the bindings array. Slots 0 to 3 (root,
        // backgroundImage, permissionBackground, permissionCloseButton) are found through layout
        // tags instead, which is why those four views get their tags cleared.
        sViewsWithIds.put(R.id.C, 4);
        sViewsWithIds.put(R.id.I, 5);
        sViewsWithIds.put(R.id.b, 6);
        sViewsWithIds.put(R.id.s0, 7);
        sViewsWithIds.put(R.id.C0, 8);
        sViewsWithIds.put(R.id.w1, 9);
        sViewsWithIds.put(R.id.E0, 10);
        sViewsWithIds.put(R.id.a1, 11);
        sViewsWithIds.put(R.id.q0, 12);
        sViewsWithIds.put(R.id.Z0, 13);
        sViewsWithIds.put(R.id.w, 14);
        sViewsWithIds.put(R.id.H0, 15);
        sViewsWithIds.put(R.id.l0, 16);
        sViewsWithIds.put(R.id.L0, 17);
        sViewsWithIds.put(R.id.U, 18);
        sViewsWithIds.put(R.id.y1, 19);
        sViewsWithIds.put(R.id.z, 20);
        sViewsWithIds.put(R.id.y, 21);
        sViewsWithIds.put(R.id.J0, 22);
        sViewsWithIds.put(R.id.K0, 23);
        sViewsWithIds.put(R.id.z0, 24);
        sViewsWithIds.put(R.id.l, 25);
        sViewsWithIds.put(R.id.t0, 26);
        sViewsWithIds.put(R.id.u0, 27);
        sViewsWithIds.put(R.id.v0, 28);
        sViewsWithIds.put(R.id.w0, 29);
        sViewsWithIds.put(R.id.m, 30);
        // Slot 31 is the highest index, which is why the slot count below is 32. This view becomes
        // permissionViews.
        sViewsWithIds.put(R.id.permission_views, 31);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // dirty flag; bit 0x1 marks the static image bindings as pending
    public long mDirtyFlags = -1L;

    public PriviZaActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count, 0 to 31. It must grow with every view added to the map above, or
        // mapBindings cannot store the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public PriviZaActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view mapBindings put in that slot. For example, backButton
        // reads slot 6, filled from R.id.b, and overlayView reads slot 25, filled from R.id.l. A
        // wrong index fails with ClassCastException or, for views of the same type, silently binds
        // the wrong one.
        super(bindingComponent, root, 0
            , (com.velvonix.tictokgame.BackButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[30])
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (com.cydeno.priviZa.widgets.ChatInputWithSuggestionsView) bindings[20]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[12]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[26]
            , (com.cydeno.uitoolkit.ui.CydenoButton) bindings[27]
            , (android.widget.ImageView) bindings[3]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (com.cydeno.priviZa.widgets.PlayerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.cydeno.priviZa.widgets.QuotaView) bindings[15]
            , (com.cydeno.priviZa.widgets.LiveRecodingView) bindings[22]
            , (com.cydeno.priviZa.widgets.RecordView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindings[13]
            , (com.velvonix.tictokgame.core.StrokeTextView) bindings[9]
            , (com.cydeno.priviZa.widgets.UpgradeNudgeView) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            );
        // The root and slots 1 to 3 were located by their layout tags, and those tags are cleared
        // once the views are placed.
        this.backgroundImage.setTag(null);
        this.permissionBackground.setTag(null);
        // Links the proxy to this binding. When the stub inflates, the proxy binds the inflated
        // view with this binding's component, so this link must exist before any inflate.
        this.permissionViewStub.setContainingBinding(this);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.permissionCloseButton.setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding(root)
        // finds it.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with 0x1 and requests a rebind, so the images
        // load on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit, which loses nothing because 0x1 is the only bit.
            // requestRebind then schedules executeBindings instead of running it here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has consumed the flag. The stub's inner
     * binding is not consulted.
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
     * The layout declares no variables, so the value is ignored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
                return true;
    }

    /**
     * Never reached for a tracked field, since the base was told there are 0 local fields.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works outside it. An invalidateAll that
        // lands after this point sets 0x1 again and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll. A pass with dirtyFlags 0 skips reloading the three
        // images.
        if ((dirtyFlags & 0x1L) != 0) {

                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.backgroundImage, "no_land_support/aic_bg_chat.png", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.permissionBackground, "no_land_support/bg_permission_ai.webp", null);
                com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt.setRemoteImageSrc(this.permissionCloseButton, "no_land_support/aic_permission_close.webp", null);
        }
        // getBinding() stays null until the stub is inflated. After that, the inner binding is
        // executed on every pass, whatever the flags.
        if (this.permissionViewStub.getBinding() != null) {
            executeBindingsOn(this.permissionViewStub.getBinding());
        }
    }
}

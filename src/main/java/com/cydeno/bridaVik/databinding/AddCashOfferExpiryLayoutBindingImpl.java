/*
 * Binds a static layout with no variables: an expiry text and a timer icon get fixed content the
 * first time bindings run. The constructor maps the inflated views into a seven-slot array, clears
 * their binding tags and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind. executeBindings then reads and clears that bit under the object's lock and applies the
 * string resource and remote image. Later passes find no bit set and do nothing until
 * invalidateAll is called again.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.bridaVik.R;

public class AddCashOfferExpiryLayoutBindingImpl extends AddCashOfferExpiryLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsMap;
    static {
        includedLayouts = null;
        // view id -> index in the mapped bindings array
        viewIdsMap = new SparseIntArray();
        // Slots 0 to 2 are absent from this map, so mapBindings fills them from the layout's
        // binding tags. Slots 3 to 6 are found by view id, which is why the array size passed
        // below is seven.
        viewIdsMap.put(R.id.e9, 3);
        viewIdsMap.put(R.id.Z5, 4);
        viewIdsMap.put(R.id.s0, 5);
        viewIdsMap.put(R.id.R8, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, the only bit
     * executeBindings tests.
     */
    public long dirtyFlags = -1L;
    public AddCashOfferExpiryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdsMap));
    }
    public AddCashOfferExpiryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingImpl) {
        super(bindingComponent, root, 0, (android.view.View) bindingImpl[5], (com.cydeno.uitoolkit.ui.CydenoTextView) bindingImpl[2]
            , (com.cydeno.uitoolkit.ui.CydenoTextView) bindingImpl[4], (androidx.constraintlayout.widget.Group) bindingImpl[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindingImpl[1], (android.view.View) bindingImpl[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindingImpl[0];
        // These views were found through their binding tags, so the tags are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.offerExpiryText.setTag(null);
        this.timerIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then zero under the lock, so a request arriving while the views are updated
            // sets a fresh bit and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int textRes = 0;
        if ((dirtyFlags & 0x1L) != 0L) {
            textRes = R.string.h1;
        }
        // Example: after construction the flags are 1, so the text is set from the resource and
        // the icon loads from the given relative path. A second call finds 0 and skips both
        // setters.
        if ((dirtyFlags & 0x1L) != 0) {
            ExtensionsKt.setTextRes(this.offerExpiryText, textRes);
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.timerIcon, "no_land_support/hour_glass.webp", null);
        }
    }
}

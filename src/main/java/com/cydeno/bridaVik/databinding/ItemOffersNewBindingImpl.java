/*
 * Wires the item_offers_new layout to the views that ItemOffersNewBinding declares, then applies
 * fixed styling to them. The constructor maps 22 slots and hands them to the parent constructor in
 * its positional order. It then clears the binding tags, registers itself on the root and calls
 * invalidateAll, which sets dirtyFlags to 1 and requests a rebind. executeBindings copies and
 * clears that flag under the lock. When bit 0 was set, it applies the fonts, the offer icon and
 * the expiry label text. Within this class, only invalidateAll sets the flag again after
 * executeBindings clears it.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.view.ConstraintLayoutWithDisableSupport;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

/**
 * Implementation class for `res/layout/item_offers_new.xml`.
 */
public class ItemOffersNewBindingImpl extends ItemOffersNewBinding {
    /**
     * No included layouts, so mapBindings reserves no slots for include tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts /* includes */ includedLayouts = null;
    /**
     * Views that appear here are located by id and keep their tags. Slots absent from this map
     * must be found by their binding tag.
     */
    @Nullable
    public static final SparseIntArray /* viewsWithIds */ viewIds;
    static {
        viewIds = new SparseIntArray();
        // Views that carry no binding expression are found by id. The value is their slot in the
        // mapBindings array. For example, action_button goes to slot 21 and becomes btn.
        // Slots 0–9 are filled by tag instead.
        viewIds.put(R.id.offer_layout, 10);
        viewIds.put(R.id.logo_image, 11);
        viewIds.put(R.id.separator_view, 12);
        viewIds.put(R.id.check_image, 13);
        viewIds.put(R.id.divider_view, 14);
        viewIds.put(R.id.arrow_image, 15);
        // badge_image goes to slot 16, which the constructor passes as infoBtn. arrow_image in
        // slot 15 becomes dottedLine.
        viewIds.put(R.id.badge_image, 16);
        viewIds.put(R.id.bottom_divider, 17);
        viewIds.put(R.id.top_divider, 18);
        viewIds.put(R.id.start_icon, 19);
        viewIds.put(R.id.end_icon, 20);
        // Slot 21 is the last entry and the highest index, which is why mapBindings is sized 22.
        viewIds.put(R.id.action_button, 21);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction. executeBindings
     * tests only bit 0.
     */
    public long dirtyFlags = -1;
    /**
     * Slot 0 is held only here; the base class has no field for it.
     */
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Create this class with given view.
     */
    public ItemOffersNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, so indices 0 to 21. A view mapped to a higher index would not fit
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIds));
    }

    /**
     * Create this class with provided array of layout children.
     */
    public ItemOffersNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // call super constructor with provided array
        super(bindingComponent, root, 0, (CydenoTextView) mapBindings[9], (CydenoButton) mapBindings[21], (ConstraintLayoutWithDisableSupport) mapBindings[10], (CydenoTextView) mapBindings[5], (CydenoTextView) mapBindings[4], (CydenoTextView) mapBindings[3], (ImageView) mapBindings[1], (ImageView) mapBindings[16], (ImageView) mapBindings[15], (View) mapBindings[14], (CydenoTextView) mapBindings[7], (CydenoTextView) mapBindings[8], (ImageView) mapBindings[19], (ImageView) mapBindings[20], (View) mapBindings[18], (View) mapBindings[17], (ImageView) mapBindings[13], (View) mapBindings[12], (ImageView) mapBindings[11], (CydenoTextView) mapBindings[2], (CydenoTextView) mapBindings[6]);
        // assign installed views
        this.amountText.setTag(null);
        this.used.setTag(null);
        this.bottomInfo.setTag(null);
        this.icon.setTag(null);
        this.expireTitle.setTag(null);
        // Only tag-bound views, slots 0 to 9, have their tags cleared. The id-found views in slots
        // 10 to 21 keep whatever tag they had.
        this.mainLayout = (LinearLayout) mapBindings[0];
        this.mainLayout.setTag(null);
        this.statusText.setTag(null);
        this.subtitleText.setTag(null);
        this.title.setTag(null);
        this.expireValue.setTag(null);
        // set this class as root to make it bindable
        setRootTag(root);
        // propagate current values of this class to children
        invalidateAll();
    }

    /**
     * No observable objects are registered, so any field change is reported as not requiring a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        // Copying the flags into a local and zeroing the field inside one synchronized block
        // matters. An invalidateAll that arrives after the copy sets the field again and triggers
        // another pass rather than being lost.
        long dirtyFlags = 0;
        int labelTextRes;
        int iconDrawableRes;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0 is the only bit invalidateAll sets. With the initial -1 the mask also gives 1.
        long dirty = dirtyFlags & 0b1L;
        if (dirty != 0) {
            // Both resources come from the core module's R class, not com.cydeno.bridaVik.R.
            labelTextRes = com.velvonix.tictokgame.core.R.string.offer_label;
            // Both ids are resolved only on a dirty pass, before any view is touched.
            iconDrawableRes = com.velvonix.tictokgame.core.R.drawable.ic_offer;
        } else {
            labelTextRes = 0;
            iconDrawableRes = 0;
        }
        if (dirty != 0) {
            // Weights differ per view. For example, title and subtitleText get MEDIUM, amountText
            // gets SEMI_BOLD and statusText gets EXTRA_BOLD.
            TextViewUtilsKt.setSairaFont(this.title, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.subtitleText, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.amountText, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.statusText, TextWeight.EXTRA_BOLD, false);
            // The icon drawable and the expireTitle text are the only content set here. All other
            // calls in this block only change fonts.
            ExtensionsKt.loadDrawableRes(this.icon, iconDrawableRes);
            ExtensionsKt.setTextRes(this.expireTitle, labelTextRes);
            TextViewUtilsKt.setSairaFont(this.expireTitle, TextWeight.MEDIUM, false);
            TextViewUtilsKt.setSairaFont(this.expireValue, TextWeight.SEMI_BOLD, false);
            TextViewUtilsKt.setSairaFont(this.bottomInfo, TextWeight.EXTRA_BOLD, false);
            // used is the only view in this layout that passes true as the third argument.
            TextViewUtilsKt.setSairaFont(this.used, TextWeight.SEMI_BOLD, true);
        }
    }

    /**
     * Returns true while any bit is set, which includes the initial -1 before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the flag to 1 rather than -1, which is enough because executeBindings checks only bit
     * 0.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

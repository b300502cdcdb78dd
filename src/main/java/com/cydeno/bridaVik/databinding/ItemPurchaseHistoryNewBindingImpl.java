/*
 * Binds item_purchase_history_new to the thirteen views declared by ItemPurchaseHistoryNewBinding.
 * Slots 0 to 8 are found by tag and slots 9 to 12 by id, and the constructor passes them
 * positionally to the parent. invalidateAll marks bit 0 dirty and requests a rebind.
 * executeBindings then clears the flag under the lock and applies fonts, a remote info image and
 * the secondary button's text. It accepts no variables and observes no fields, so nothing else in
 * this class marks it dirty.
 */
package com.cydeno.bridaVik.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.utils.ExtensionsKt;
import com.velvonix.tictokgame.utils.EvnoRenViewExtensionsKt;
import com.cydeno.uitoolkit.ui.CydenoButton;
import com.cydeno.uitoolkit.ui.CydenoTextView;
import com.cydeno.uitoolkit.utils.TextViewUtilsKt;
import com.cydeno.uitoolkit.utils.TextWeight;
import com.cydeno.bridaVik.R;

/**
 * Implementation class for `res/layout/item_purchase_history_new.xml`.
 */
public class ItemPurchaseHistoryNewBindingImpl extends ItemPurchaseHistoryNewBinding {
    /**
     * No include tags in the layout, so there are no include slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts /* includes */ includedLayouts = null;
    /**
     * Only these four ids are searched. Every other slot needs a binding tag in the layout.
     */
    @Nullable
    public static final SparseIntArray /* viewsWithIds */ viewIds;
    static {
        viewIds = new SparseIntArray();
        // Slots 9–12 are filled by id lookup. top_divider fills dividerView, start_icon fills
        // info, guideline fills guideline and confirm_button fills primaryBtn.
        viewIds.put(R.id.top_divider, 9);
        viewIds.put(R.id.start_icon, 10);
        viewIds.put(R.id.guideline, 11);
        viewIds.put(R.id.confirm_button, 12);
    }

    /**
     * Initial -1 marks the binding pending until the first executeBindings.
     */
    public long dirtyFlags = -1;

    /**
     * Create this class with given view.
     */
    public ItemPurchaseHistoryNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indices 0 to 12. confirm_button at 12 is the highest.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIds));
    }

    /**
     * Create this class with provided array of layout children.
     */
    public ItemPurchaseHistoryNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mapBindings) {
        // call super constructor with provided array
        super(bindingComponent, root, 0, (CydenoTextView) mapBindings[4], (CydenoTextView) mapBindings[3], (CydenoTextView) mapBindings[6], (CydenoTextView) mapBindings[5], (ImageView) mapBindings[10], (ImageView) mapBindings[2], (View) mapBindings[9], (Guideline) mapBindings[11], (ConstraintLayout) mapBindings[0], (CydenoButton) mapBindings[12], (CydenoButton) mapBindings[8], (CydenoTextView) mapBindings[1], (CydenoTextView) mapBindings[7]);
        // assign installed views
        this.secondaryBtn.setTag(null);
        this.expireTitle.setTag(null);
        this.headerText.setTag(null);
        this.icon.setTag(null);
        this.bodyText.setTag(null);
        this.tvExpiredText.setTag(null);
        // Tags are cleared only for slots 0 to 8, the tag-bound ones. dividerView, info, guideline
        // and primaryBtn keep theirs.
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.expireValue.setTag(null);
        // set this class as root to make it bindable
        setRootTag(root);
        // propagate current values of this class to children
        invalidateAll();
    }

    /**
     * Returns false for any field, so no field change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        // This layout declares no variables, so no variable id is accepted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int buttonTextRes;

        // Reading and zeroing together under the lock keeps a concurrent invalidateAll from being
        // lost between the two steps.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0 matters; both -1 and 1 give a non-zero result here.
        long dirty = dirtyFlags & 0b1L;
        if (dirty != 0) {
            // Unlike the offers item, this string comes from this module's own R class.
            buttonTextRes = R.string.purchase_history_button_label;
        } else {
            buttonTextRes = 0;
        }
        if (dirty != 0) {
            // Every font call in this layout passes true as the third argument.
            TextViewUtilsKt.setSairaFont(this.headerText, TextWeight.BOLD, true);
            TextViewUtilsKt.setSairaFont(this.bodyText, TextWeight.REGULAR, true);
            TextViewUtilsKt.setSairaFont(this.tvExpiredText, TextWeight.REGULAR, true);
            TextViewUtilsKt.setSairaFont(this.expireTitle, TextWeight.MEDIUM, true);
            // icon gets its remote image as a source rather than as a background, and info gets
            // nothing in this pass.
            EvnoRenViewExtensionsKt.setRemoteImageSrc(this.icon, "no_land_support/info_icon_heather.png", null);
            // Only secondaryBtn gets text here. primaryBtn is not touched by this binding.
            ExtensionsKt.setTextRes(this.secondaryBtn, buttonTextRes);
            TextViewUtilsKt.setSairaFont(this.statusText, TextWeight.SEMI_BOLD, true);
            TextViewUtilsKt.setSairaFont(this.expireValue, TextWeight.SEMI_BOLD, true);
        }
    }

    /**
     * True while dirtyFlags is non-zero, including the initial -1.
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
     * Setting 1 is enough because only bit 0 is tested; requestRebind then schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}

/*
 * Exposes the filter item's single text view, tvTag, as a final, non-null field set at
 * construction; the subclass supplies the view and the count of observed fields.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class ItemNotificationFilterRadioBtnBinding extends ViewDataBinding {
    @NonNull
    public final CydenoTextView tvTag;

    public ItemNotificationFilterRadioBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, CydenoTextView tvTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTag = tvTag;
    }
}

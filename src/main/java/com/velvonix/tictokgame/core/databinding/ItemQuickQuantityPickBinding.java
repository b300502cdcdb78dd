/*
 * Declares a base binding whose only bound view is a CydenoTextView; the first three constructor
 * arguments go unchanged to ViewDataBinding, and it has no inflate helpers.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

/**
 * Exposes a single CydenoTextView, quantityText, passed as the fourth constructor argument.
 */
public abstract class ItemQuickQuantityPickBinding extends ViewDataBinding  {

    @NonNull
    public final CydenoTextView quantityText;

    public ItemQuickQuantityPickBinding(Object o, View v, int n, CydenoTextView cydenoTextView) {

        super(o, v, n);
        this.quantityText = cydenoTextView;
    }

}

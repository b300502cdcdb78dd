/*
 * Holds the four views of the boot layout as final fields: a background view, an image view, a
 * compound amount view and a gradient text view. The subclass constructor sets them once.
 */
package com.velvonix.tictokgame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.velvonix.tictokgame.core.GradientTextView;
import com.velvonix.tictokgame.view.DualCurrencyCompoundView;

public abstract class GamifiedBootLayoutBinding extends ViewDataBinding {
    @NonNull
    public final View ivBg;

    @NonNull
    public final AppCompatImageView trophyIcon;

    @NonNull
    public final DualCurrencyCompoundView winningAmountView;

    @NonNull
    public final GradientTextView winningsTitleView;

    public GamifiedBootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View ivBg, AppCompatImageView trophyIcon,
            DualCurrencyCompoundView winningAmount, GradientTextView winningsTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.trophyIcon = trophyIcon;
        // The parameters winningAmount and winningsTitle are stored under field names ending in
        // View. The subclass passes slot 3 for the amount and slot 2 for the title, so the order
        // here is amount first, then title.
        this.winningAmountView = winningAmount;
        this.winningsTitleView = winningsTitle;
    }
}

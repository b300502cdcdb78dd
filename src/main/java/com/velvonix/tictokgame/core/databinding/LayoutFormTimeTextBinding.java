/*
 * Abstract data-binding holder for a form row with a title, an editable field, a clock icon, a
 * lock icon, an error message and a plain View kept as clickArea. Each view is held in a final
 * field set once from views a subclass passes in.
 */
package com.velvonix.tictokgame.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class LayoutFormTimeTextBinding extends ViewDataBinding {
    @NonNull
    public final View clickArea;
    @NonNull
    public final AppCompatImageView clockIcon;
    @NonNull
    public final CydenoTextView errorMessage;
    @NonNull
    public final AppCompatEditText formField;
    @NonNull
    public final AppCompatImageView lockIcon;
    @NonNull
    public final CydenoTextView titleText;

    /**
     * The subclass passes views by position in this order: click view, error, field, clock, lock,
     * title.
     */
    public LayoutFormTimeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View clickView, CydenoTextView errorMsg, AppCompatEditText etFormField, AppCompatImageView ivClock, AppCompatImageView ivLocked, CydenoTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea = clickView;
        this.errorMessage = errorMsg;
        this.formField = etFormField;
        this.clockIcon = ivClock;
        this.lockIcon = ivLocked;
        this.titleText = tvTitle;
    }
}

/*
 * Holds typed references to the views of one suggestion question row and provides the entry points
 * that inflate that row's layout into a binding. Callers use inflate, which forwards to
 * inflateWithComponent with the default binding component. That method hands layout R.layout.g to
 * the library's inflateInternal and casts the result, so the concrete subclass constructor is what
 * fills these fields.
 */
package com.cydeno.priviZa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.priviZa.R;
import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class AicAstroSuggestionsItemQuestionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView suggestionIcon;

    @NonNull
    public final ConstraintLayout clParent;

    @NonNull
    public final View questionDivider;

    @NonNull
    public final CydenoTextView questionText;

    @NonNull
    public final AppCompatImageView sendIcon;

    /**
     * Fields are assigned from the arguments by position. Two of them share the AppCompatImageView
     * type, so a subclass that swapped those two arguments would still compile but would exchange
     * suggestionIcon and sendIcon.
     */
    public AicAstroSuggestionsItemQuestionBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, CydenoTextView cydenoTextView, View view2) {
        super(obj, view, i);
        this.suggestionIcon = appCompatImageView;
        this.clParent = constraintLayout;
        this.sendIcon = appCompatImageView2;
        this.questionText = cydenoTextView;
        this.questionDivider = view2;
    }

    @NonNull
    @Deprecated
    public static AicAstroSuggestionsItemQuestionBinding inflateWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // The cast holds only while R.layout.g is the layout bound to this class, because
        // inflateInternal picks the binding type from the layout id.
        return (AicAstroSuggestionsItemQuestionBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.g, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static AicAstroSuggestionsItemQuestionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}

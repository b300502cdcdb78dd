package com.cydeno.gameBuddy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.gameBuddy.R;

/** Binding of view_rating_dialog.xml: the views its callers use. */
public abstract class ViewRatingDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView profileImage;
    @NonNull
    public final android.widget.TextView textRatingLabel;
    @NonNull
    public final android.widget.RatingBar ratingBar;

    protected ViewRatingDialogBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView profileImage, android.widget.TextView textRatingLabel, android.widget.RatingBar ratingBar) {
        super(bindingComponent, root, localFieldCount);
        this.profileImage = profileImage;
        this.textRatingLabel = textRatingLabel;
        this.ratingBar = ratingBar;
    }

    @NonNull
    public static ViewRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewRatingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.view_rating_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static ViewRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewRatingDialogBinding bind(@NonNull View view) {
        return (ViewRatingDialogBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_rating_dialog);
    }
}

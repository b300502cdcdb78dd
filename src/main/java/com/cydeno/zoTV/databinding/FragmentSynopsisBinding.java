/*
 * Declares the typed references for the synopsis layout: the synopsis and more-like-this texts,
 * two separator views, a list, a Group, the binding of an included loading layout, and a
 * ViewStubProxy for an error layout. The stub is held as a proxy rather than a binding because its
 * layout is inflated separately from the rest. The constructor stores each argument in a final
 * field.
 */
package com.cydeno.zoTV.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.cydeno.uitoolkit.ui.CydenoTextView;

public abstract class FragmentSynopsisBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView moreLikeThisContent;
    @NonNull
    public final ViewStubProxy moreLikeThisError;
    @NonNull
    public final Group moreLikeThisGroup;
    @NonNull
    public final FragmentSynopsisLoadingBinding moreLikeThisLoading;
    @NonNull
    public final CydenoTextView tvMoreLikeThis;
    @NonNull
    public final CydenoTextView tvSynopsis;
    @NonNull
    public final View vSeparatorLeft;
    @NonNull
    public final View vSeparatorRight;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields, and the arguments
     * are stored in the order of this parameter list.
     */
    public FragmentSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView moreLikeThisContent, ViewStubProxy moreLikeThisError, Group moreLikeThisGroup, FragmentSynopsisLoadingBinding moreLikeThisLoading, CydenoTextView tvMoreLikeThis, CydenoTextView tvSynopsis, View vSeparatorLeft, View vSeparatorRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreLikeThisContent = moreLikeThisContent;
        this.moreLikeThisError = moreLikeThisError;
        this.moreLikeThisGroup = moreLikeThisGroup;
        this.moreLikeThisLoading = moreLikeThisLoading;
        this.tvMoreLikeThis = tvMoreLikeThis;
        this.tvSynopsis = tvSynopsis;
        this.vSeparatorLeft = vSeparatorLeft;
        this.vSeparatorRight = vSeparatorRight;
    }

}

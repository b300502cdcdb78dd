/*
 * Holds a background image and two view stub proxies for the social tab. Each proxy wraps a
 * ViewStub, so the stub's content, and any binding created for it, is available only after that
 * stub is inflated.
 */
package com.cydeno.priviZa.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class PriviZaSocialTabBinding extends ViewDataBinding {

    @NonNull
    public final ViewStubProxy firstStub;

    @NonNull
    public final ViewStubProxy secondStub;

    @NonNull
    public final AppCompatImageView bgImage;

    public PriviZaSocialTabBinding(Object obj, View view, int i, ViewStubProxy viewStubProxy, AppCompatImageView appCompatImageView, ViewStubProxy viewStubProxy2) {
        super(obj, view, i);
        this.firstStub = viewStubProxy;
        this.bgImage = appCompatImageView;
        this.secondStub = viewStubProxy2;
    }
}

/*
 * Provides a binding type for R.layout.loader_layout that exposes no child views, only the base
 * binding state. The static inflate methods inflate that layout through data binding and cast the
 * result to this type.
 */
package com.cydeno.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cydeno.user.R;

public abstract class LoaderLayoutBinding extends ViewDataBinding {

	/**
	 * No view fields exist, so only the component, root and local field count reach the base
	 * class.
	 */
	public LoaderLayoutBinding(Object obj, View view, int i) {
		super(obj, view, i);
	}

	@NonNull
	public static LoaderLayoutBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z) {
		// Falls back to the DataBindingUtil default component, which may be null. When z is true,
		// the root is attached to viewGroup.
		return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * obj is taken as the binding component. The cast relies on R.layout.loader_layout being the layout this
	 * class binds.
	 */
	@Deprecated
	@NonNull
	public static LoaderLayoutBinding inflate(
		@NonNull LayoutInflater layoutInflater,
		@Nullable ViewGroup viewGroup,
		boolean z,
		@Nullable Object obj) {
		return (LoaderLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loader_layout, viewGroup, z, obj);
	}
}

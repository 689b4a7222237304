/*
 * Gives typed access to the fragment_world_attraction layout. The static inflate and bind methods
 * pass the layout id to ViewDataBinding, which builds the concrete binding and returns it cast to
 * this type. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads that take a component explicitly. The class declares no views or variables
 * of its own, only the constructor that passes its arguments up.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

public abstract class FragmentWorldAttractionBinding extends ViewDataBinding {
    protected FragmentWorldAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentWorldAttractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWorldAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorldAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the returned root view is not added to
        // any ViewGroup.
        return (FragmentWorldAttractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_world_attraction, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static FragmentWorldAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentWorldAttractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_world_attraction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWorldAttractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentWorldAttractionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // bind attaches to a view already inflated from this layout instead of inflating a new
        // one.
        return (FragmentWorldAttractionBinding)bind(bindingComponent, view, R.layout.fragment_world_attraction);
    }
}

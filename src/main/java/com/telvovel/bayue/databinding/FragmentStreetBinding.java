/*
 * Declares the binding type for fragment_street. The constructor keeps the web view and the
 * RecyclerView handed over by the subclass, and inflate builds the layout with the default binding
 * component and casts the result to this type.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.bayue.R;
import com.tencent.smtt.sdk.WebView;

/**
 * Base binding for fragment_street: the X5 web view with the street map and the horizontal list of
 * recommended streets. It has no variables.
 */
public abstract class FragmentStreetBinding extends ViewDataBinding {
    @NonNull
    public final WebView pwvChrome;
    @NonNull
    public final RecyclerView rvAttraction;
    protected FragmentStreetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView pwvChrome, RecyclerView rvAttraction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pwvChrome = pwvChrome;
        this.rvAttraction = rvAttraction;
    }
    @NonNull
    public static FragmentStreetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (FragmentStreetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_street, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

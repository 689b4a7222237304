/*
 * Declares the typed binding for fragment_list, exposing the RecyclerView and the
 * SmartRefreshLayout root as fields; FragmentListBindingImpl supplies the views and the binding
 * logic. Its static inflate goes through ViewDataBinding.inflateInternal with the default
 * component, so the data binding mapper picks the implementation from the inflated layout's tag.
 */
package com.common.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.core.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base binding for the core list layout fragment_list: a SmartRefreshLayout root holding the
 * RecyclerView. It has no variables.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SmartRefreshLayout srlRefresh;
    protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvData, SmartRefreshLayout srlRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.srlRefresh = srlRefresh;
    }
    /**
     * inflateBinding in the ui package looks this method up by its parameter types
     * (LayoutInflater, ViewGroup, boolean), so that signature must stay.
     */
    @NonNull
    public static FragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

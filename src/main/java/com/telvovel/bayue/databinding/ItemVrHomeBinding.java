/*
 * Declares the typed binding for item_vr_home, exposing its image and title views and one bindable
 * VRHomeData value. The concrete subclass implements setData and pushes the value into the views;
 * getData returns the last value set, or null before any call. The static inflate overloads
 * inflate item_vr_home through ViewDataBinding. The bind overloads attach to an existing view, and
 * the shorter forms use DataBindingUtil's default component.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;
import com.telvovel.bayue.home.model.VRHomeData;

public abstract class ItemVrHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected VRHomeData mData;
    /**
     * ivImage and tvTitle are views already found in the inflated tree, and they stay fixed for
     * the life of the binding.
     */
    protected ItemVrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable VRHomeData data);
    public VRHomeData getData() {
        return mData;
    }

    @NonNull
    public static ItemVrHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemVrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached, with no parent and false for attaching.
        return (ItemVrHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vr_home, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemVrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the root is added to the given parent; with false the parent is
        // used only for layout parameters.
        return (ItemVrHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_vr_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemVrHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemVrHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemVrHomeBinding)bind(bindingComponent, view, R.layout.item_vr_home);
    }
}

/*
 * Declares the typed binding for the item_open_vip_price layout. It exposes the split-line image
 * and the title text as public views and holds three bindable values: the price item, the
 * PriceAdapter and the BaseViewHolder. The concrete subclass implements the setters and uses the
 * adapter and holder together to tell whether this row is the selected one. The getters here only
 * return the last value given to a setter. The static inflate and bind methods resolve the layout
 * id and cast the binding that ViewDataBinding builds.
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

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.telvovel.bayue.R;
import com.telvovel.bayue.mine.model.OpenVipIndexData;
import com.telvovel.bayue.mine.ui.activity.OpenVipActivity;

public abstract class ItemOpenVipPriceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSplitLine;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setItem is called; the subclass reads it during executeBindings, not when it is
     * assigned.
     */
    @Bindable
    protected OpenVipIndexData.PriceConfigData mItem;
    @Bindable
    protected OpenVipActivity.PriceAdapter mAdapter;
    @Bindable
    protected BaseViewHolder mHolder;
    /**
     * ivSplitLine and tvTitle arrive already found in the inflated view tree, so they are set once
     * and never change.
     */
    protected ItemOpenVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSplitLine, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSplitLine = ivSplitLine;
        this.tvTitle = tvTitle;
    }
    public abstract void setItem(@Nullable OpenVipIndexData.PriceConfigData item);
    public OpenVipIndexData.PriceConfigData getItem() {
        return mItem;
    }
    public abstract void setAdapter(@Nullable OpenVipActivity.PriceAdapter adapter);
    public OpenVipActivity.PriceAdapter getAdapter() {
        return mAdapter;
    }
    public abstract void setHolder(@Nullable BaseViewHolder holder);
    public BaseViewHolder getHolder() {
        return mHolder;
    }

    @NonNull
    public static ItemOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the root view
        // itself.
        return (ItemOpenVipPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_open_vip_price, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemOpenVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOpenVipPriceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_open_vip_price, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemOpenVipPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemOpenVipPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to an existing view inflated from item_open_vip_price instead of creating a new
        // one, and casts the result to this type.
        return (ItemOpenVipPriceBinding)bind(bindingComponent, view, R.layout.item_open_vip_price);
    }
}

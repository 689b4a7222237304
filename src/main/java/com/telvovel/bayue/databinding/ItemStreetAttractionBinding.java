/*
 * Declares the typed binding for item_street_attraction, exposing its image and title views and
 * one bindable HomeStreetData value. setData is left to the concrete subclass, which turns the
 * value into view updates; getData just returns what was last set. The static inflate and bind
 * overloads resolve the layout id and fill in DataBindingUtil's default component when none is
 * passed.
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
import com.telvovel.bayue.street.model.HomeStreetData;

public abstract class ItemStreetAttractionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setData runs, and it may stay null; the subclass then binds a null title and a
     * null image source.
     */
    @Bindable
    protected HomeStreetData mData;
    /**
     * The local field count is passed straight up; ivImage and tvTitle are views already located
     * in the inflated tree.
     */
    protected ItemStreetAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable HomeStreetData data);
    public HomeStreetData getData() {
        return mData;
    }

    @NonNull
    public static ItemStreetAttractionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemStreetAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStreetAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attaching, so the caller must place the returned root itself.
        return (ItemStreetAttractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_street_attraction, null, false, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ItemStreetAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemStreetAttractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_street_attraction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemStreetAttractionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemStreetAttractionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view already inflated from item_street_attraction instead of inflating again.
        return (ItemStreetAttractionBinding)bind(bindingComponent, view, R.layout.item_street_attraction);
    }
}

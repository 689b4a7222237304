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
import com.telvovel.bayue.attraction.model.WorldAttractionData;

/**
 * Base binding for item_world_attraction. It exposes the image and name views and one bindable
 * variable, the attraction data.
 */
public abstract class ItemWorldAttractionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvName;

    /**
     * Null until setData is called, and while null the image url and the text are bound as null.
     */
    @Bindable
    protected WorldAttractionData mData;
    protected ItemWorldAttractionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvName = tvName;
    }
    public abstract void setData(@Nullable WorldAttractionData data);
    public WorldAttractionData getData() {
        return mData;
    }

    @NonNull
    public static ItemWorldAttractionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemWorldAttractionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_world_attraction, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

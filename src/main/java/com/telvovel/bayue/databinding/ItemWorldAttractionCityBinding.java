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
import com.telvovel.bayue.attraction.model.WorldAttractionCityData;

/**
 * Base binding for item_world_attraction_city. It exposes the image and title views and one bindable
 * variable, the city attraction data.
 */
public abstract class ItemWorldAttractionCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Null until setData is called, and while null the image url and the text are bound as null.
     */
    @Bindable
    protected WorldAttractionCityData mData;
    protected ItemWorldAttractionCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivImage, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.tvTitle = tvTitle;
    }
    public abstract void setData(@Nullable WorldAttractionCityData data);
    public WorldAttractionCityData getData() {
        return mData;
    }

    @NonNull
    public static ItemWorldAttractionCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemWorldAttractionCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_world_attraction_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

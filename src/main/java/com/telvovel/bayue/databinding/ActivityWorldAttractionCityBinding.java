package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

/**
 * Base binding for activity_world_attraction_city: the back button and the subtitle. The city list
 * fragment is declared in the layout and is not part of the binding. It has no variables.
 */
public abstract class ActivityWorldAttractionCityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView tvSubTitle;
    protected ActivityWorldAttractionCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvSubTitle = tvSubTitle;
    }
    @NonNull
    public static ActivityWorldAttractionCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityWorldAttractionCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_world_attraction_city, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

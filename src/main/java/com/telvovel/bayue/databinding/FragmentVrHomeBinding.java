package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

/**
 * Base type for the fragment_vr_home layout. The static methods inflate or bind that layout and
 * cast the result to this type.
 */
public abstract class FragmentVrHomeBinding extends ViewDataBinding {
    protected FragmentVrHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentVrHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentVrHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_vr_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

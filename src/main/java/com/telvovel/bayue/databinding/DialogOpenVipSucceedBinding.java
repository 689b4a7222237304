/*
 * Holds the VIP type text and the confirm button of dialog_open_vip_succeed as final fields, and
 * inflates that layout with the default binding component. The cast in inflate expects the
 * framework to create a subclass of this type for the layout.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

/**
 * Base binding for dialog_open_vip_succeed: the VIP type text and the confirm button. It has no
 * variables.
 */
public abstract class DialogOpenVipSucceedBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnKnown;
    @NonNull
    public final TextView tvVipType;
    /**
     * Both views are TextViews, so their order here, button first, decides which field each one
     * lands in.
     */
    protected DialogOpenVipSucceedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnKnown, TextView tvVipType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnKnown = btnKnown;
        this.tvVipType = tvVipType;
    }
    @NonNull
    public static DialogOpenVipSucceedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogOpenVipSucceedBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_open_vip_succeed, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

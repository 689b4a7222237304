/*
 * Exposes the close icon and the open-VIP button of dialog_not_payment as final fields, and
 * inflates the layout with the default binding component. The base class is abstract, and inflate
 * casts whatever the framework builds for this layout to this type.
 */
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
 * Base binding for dialog_not_payment: the close icon and the open-VIP button. It has no variables.
 */
public abstract class DialogNotPaymentBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOpenVip;
    @NonNull
    public final ImageView ivClose;
    /**
     * The button parameter comes before the icon, and the implementation passes its slots in that
     * same order.
     */
    protected DialogNotPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnOpenVip, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenVip = btnOpenVip;
        this.ivClose = ivClose;
    }
    @NonNull
    public static DialogNotPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogNotPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_not_payment, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Declares the open-VIP layout's views and one bindable variable holding the payment config.
 * setPayConfig is left abstract for the generated subclass, while getPayConfig reads the protected
 * field directly. inflate builds the layout through the default binding component.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.bayue.R;
import com.telvovel.bayue.mine.model.OpenVipIndexData;

/**
 * Base binding for activity_open_vip: the price grid, the two payment rows with their check marks,
 * the back and open-now buttons, and one bindable variable, the payment config.
 */
public abstract class ActivityOpenVipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnOpenNow;
    @NonNull
    public final ImageView ivPaymentTypeAli;
    @NonNull
    public final ImageView ivPaymentTypeWechat;
    @NonNull
    public final LinearLayout llPaymentAli;
    @NonNull
    public final LinearLayout llPaymentWechat;
    @NonNull
    public final RecyclerView rvPrice;

    /**
     * Null until the config arrives, and while null both payment rows are hidden.
     */
    @Bindable
    protected OpenVipIndexData.PayTypeConfigData mPayConfig;
    /**
     * Argument order decides which view lands in which field, so the subclass must pass the seven
     * views in exactly this order.
     */
    protected ActivityOpenVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, TextView btnOpenNow, ImageView ivPaymentTypeAli, ImageView ivPaymentTypeWechat, LinearLayout llPaymentAli, LinearLayout llPaymentWechat, RecyclerView rvPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.btnOpenNow = btnOpenNow;
        this.ivPaymentTypeAli = ivPaymentTypeAli;
        this.ivPaymentTypeWechat = ivPaymentTypeWechat;
        this.llPaymentAli = llPaymentAli;
        this.llPaymentWechat = llPaymentWechat;
        this.rvPrice = rvPrice;
    }
    /**
     * Abstract here; only the generated subclass decides how a new config is stored and applied.
     */
    public abstract void setPayConfig(@Nullable OpenVipIndexData.PayTypeConfigData payConfig);
    /**
     * Returns the last stored config, or null when none has been set yet.
     */
    public OpenVipIndexData.PayTypeConfigData getPayConfig() {
        return mPayConfig;
    }

    @NonNull
    public static ActivityOpenVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal chooses the binding class registered for activity_open_vip, and the cast
        // expects that class to be a subclass of this one.
        return (ActivityOpenVipBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_open_vip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Holds the four views of the settings layout as final fields and inflates that layout through the
 * data binding framework. inflate passes the default binding component and casts the result, so
 * the framework must return a subclass of this type for activity_setting, such as
 * ActivitySettingBindingImpl.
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
 * Base binding for activity_setting: the back button, the two protocol entries and the logout entry.
 * It has no variables.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPrivacyProtocol;
    @NonNull
    public final TextView tvUserProtocol;
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged, and the view arguments are stored
     * in the order given.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, TextView tvLogout, TextView tvPrivacyProtocol, TextView tvUserProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.tvLogout = tvLogout;
        this.tvPrivacyProtocol = tvPrivacyProtocol;
        this.tvUserProtocol = tvUserProtocol;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated root is added to root; with a null root it
        // cannot be attached.
        return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

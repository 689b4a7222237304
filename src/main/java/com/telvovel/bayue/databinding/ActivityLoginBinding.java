/*
 * Declares typed references to the login layout's views. The generated Impl subclass looks the
 * views up by id and passes them to this constructor, and inflate builds the layout through the
 * default binding component. Callers use these final fields instead of findViewById, and no fields
 * can change after construction.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

/**
 * Base binding for activity_login: the phone and verify code inputs, the close, send-code and login
 * controls, and the two protocol links. It has no variables.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnClose;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etVerifyCode;
    @NonNull
    public final TextView tvGetVerifyCode;
    @NonNull
    public final TextView tvPrivacyProtocol;
    @NonNull
    public final TextView tvUserProtocol;
    /**
     * Argument order decides which view lands in which field. The Impl passes slots 1, 5, 2, 3, 4,
     * 7 and 6 in this order, following its id table.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnClose, TextView btnLogin, EditText etPhone, EditText etVerifyCode, TextView tvGetVerifyCode, TextView tvPrivacyProtocol, TextView tvUserProtocol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnLogin = btnLogin;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.tvGetVerifyCode = tvGetVerifyCode;
        this.tvPrivacyProtocol = tvPrivacyProtocol;
        this.tvUserProtocol = tvUserProtocol;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal chooses the binding class registered for activity_login, and the cast
        // expects that class to be a subclass of this one.
        return (ActivityLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

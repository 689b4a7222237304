/*
 * Declares the binding type for the dialog_user_protocol layout. The constructor keeps the three
 * text views handed to it by a subclass, and inflate builds the layout through inflateInternal
 * with the default binding component and casts the result to this type.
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
 * Base binding for dialog_user_protocol: the protocol text and the agree and disagree buttons. It has
 * no variables.
 */
public abstract class DialogUserProtocolBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnAgree;
    @NonNull
    public final TextView btnDisagree;
    @NonNull
    public final TextView tvContent;
    protected DialogUserProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAgree, TextView btnDisagree, TextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDisagree = btnDisagree;
        this.tvContent = tvContent;
    }
    @NonNull
    public static DialogUserProtocolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout parameters and the new view is not
        // added to it.
        return (DialogUserProtocolBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_user_protocol, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Gives the loading dialog layout a data binding type with no fields, so callers only get its
 * root. inflate uses the default component and casts the framework's result to this type.
 */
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
 * Base binding for dialog_http_progress, a spinner with a loading text. It exposes no views and has
 * no variables.
 */
public abstract class DialogHttpProgressBinding extends ViewDataBinding {
    /**
     * The local field count goes straight to ViewDataBinding.
     */
    protected DialogHttpProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static DialogHttpProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogHttpProgressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_http_progress, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

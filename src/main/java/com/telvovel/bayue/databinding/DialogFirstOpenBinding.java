/*
 * Holds the single image of dialog_first_open and inflates that layout through the data binding
 * framework with the default component. The cast in inflate expects a subclass of this type for
 * that layout.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

/**
 * Base binding for dialog_first_open: the image the user taps. It has no variables.
 */
public abstract class DialogFirstOpenBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivContent;
    /**
     * The image passed in is stored as the public ivContent field.
     */
    protected DialogFirstOpenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContent = ivContent;
    }
    @NonNull
    public static DialogFirstOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (DialogFirstOpenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_first_open, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

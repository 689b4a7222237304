/*
 * Exposes the back button and the X5 WebView from activity_web as final fields, and inflates that
 * layout with the default binding component. The cast in inflate requires the framework to produce
 * a subclass of this type for the layout.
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
import com.tencent.smtt.sdk.WebView;

/**
 * Base binding for activity_web: the back button and the X5 web view. It has no variables.
 */
public abstract class ActivityWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final WebView pwvChrome;
    /**
     * The two views arrive in declaration order and are stored unchanged.
     */
    protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btnBack, WebView pwvChrome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.pwvChrome = pwvChrome;
    }
    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityWebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

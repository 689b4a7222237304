/*
 * Holds typed references to the main layout's fragment container and its bottom
 * PageNavigationView, assigned once in the constructor by the generated Impl subclass. inflate
 * builds the layout through the default binding component and returns that subclass.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Base binding for activity_main: the container the tab fragments are shown in and the bottom tab
 * bar. It has no variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFragmentContainer;
    @NonNull
    public final PageNavigationView pnvNavigation;
    /**
     * The Impl passes slot 1 as the container and slot 2 as the navigation view, so swapping these
     * parameters would swap the fields.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flFragmentContainer, PageNavigationView pnvNavigation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFragmentContainer = flFragmentContainer;
        this.pnvNavigation = pnvNavigation;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

/*
 * Connects the dialog_open_vip_succeed layout to its binding fields. The constructor finds the
 * root and the two text views through mapBindings, hands the text views to the base class and then
 * calls invalidateAll. No variable or observable is bound, so setVariable, onFieldChange and
 * executeBindings only report or reset state. mDirtyFlags is the one piece of state the binding
 * methods share.
 */
package com.telvovel.bayue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;

/**
 * Binding for dialog_open_vip_succeed. Both views are looked up by id only, so a binding pass just
 * clears the dirty flag.
 */
public class DialogOpenVipSucceedBindingImpl extends DialogOpenVipSucceedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array that mapBindings fills; slot 0 is the
        // root, so the array size is 3.
        sViewsWithIds.put(R.id.tv_vip_type, 1);
        sViewsWithIds.put(R.id.btn_known, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogOpenVipSucceedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must match the slots put into sViewsWithIds: slot 2 holds btn_known and slot 1
     * holds tv_vip_type.
     */
    private DialogOpenVipSucceedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x1 and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Stores nothing and returns true for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs before the constructor body, which then narrows this to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

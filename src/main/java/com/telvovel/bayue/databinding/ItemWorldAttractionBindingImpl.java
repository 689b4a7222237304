/*
 * Fills one world attraction item from a WorldAttractionData object. setData keeps the object,
 * sets flag 0x1 and requests a pass, and executeBindings sends its thumb to
 * DataBindingAdapter.setRemoteSrc for the image and its name to the text view. mapBindings finds
 * the root, image and text by their binding tags, as sViewsWithIds is null. The lock on this
 * instance guards mDirtyFlags, which the setter, invalidateAll, hasPendingBindings and the pass
 * all share.
 */
package com.telvovel.bayue.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telvovel.bayue.attraction.model.WorldAttractionData;
import com.telvovel.bayue.common.utils.DataBindingAdapter;

/**
 * Binds one world attraction row: the image from data.thumb and the name from data.name.
 */
public class ItemWorldAttractionBindingImpl extends ItemWorldAttractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemWorldAttractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is read as the image and slot 2 as the name text, matching the base constructor's
     * order; slot 0 is the root.
     */
    private ItemWorldAttractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 and schedules the first pass, which binds null values until
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 2 is the id that setData also reports through notifyPropertyChanged; other ids return
        // false.
        if (2 == variableId) {
            setData((WorldAttractionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WorldAttractionData Data) {
        // Null is accepted and clears the image url and name on the next pass.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setData during the pass sets a fresh bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        WorldAttractionData data = mData;
        String dataName = null;
        String dataThumb = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.thumb
                    dataThumb = data.getThumb();
                }
        }
        // Example: a fresh setData gives dirtyFlags 0x1, and 0x1 & 0x3 is 1, so both the image and
        // the name are rebound.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.setRemoteSrc(this.ivImage, dataThumb, (Integer) null);
            TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Renders one street attraction row from a HomeStreetData. Its thumb goes to the image through
 * DataBindingAdapter.setRemoteSrc, and its title goes to the text view. setData marks bit 0x1 and
 * requests a rebind. invalidateAll marks 0x2, which in addition reapplies outline clipping on the
 * root layout. executeBindings takes and clears the flags under the instance lock and updates only
 * the views whose bits are set.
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

import com.telvovel.bayue.common.utils.DataBindingAdapter;
import com.telvovel.bayue.street.model.HomeStreetData;

public class ItemStreetAttractionBindingImpl extends ItemStreetAttractionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ItemStreetAttractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root LinearLayout at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemStreetAttractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass refreshes the image, the title and the clipping
        // together.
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
        // Id 2 is the same id setData passes to notifyPropertyChanged; any other id returns false.
        if (2 == variableId) {
            setData((HomeStreetData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable HomeStreetData Data) {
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
            // Reading and clearing under one lock means a setData after this point sets 0x1 again
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeStreetData data = mData;
        String dataTitle = null;
        String dataThumb = null;

        // 0x3 is data plus invalidate-all; a null data leaves the title and thumb null, and both
        // are still passed on to the views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.thumb
                    dataThumb = data.getThumb();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapter.setRemoteSrc(this.ivImage, dataThumb, (Integer) null);
            TextViewBindingAdapter.setText(this.tvTitle, dataTitle);
        }
        // Only bit 0x2 reaches this block, so setData alone never reapplies clipping. For example,
        // flags 0x1 update the image and title but skip this block, while invalidateAll's 0x2 runs
        // all three calls.
        if ((dirtyFlags & 0x2L) != 0) {
            DataBindingAdapter.setClipToOutline(this.rootLayout, true);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Turns a payment type config into the visibility of the WeChat and Alipay rows, and keeps the
 * other five views as plain references. mapBindings collects the views, and the private
 * constructor hands them to the base class and then calls invalidateAll, which schedules the first
 * pass. setPayConfig, or setVariable with id 5, stores the config and marks it dirty.
 * executeBindings later reads and clears the flags under the lock, and it applies visibility only
 * when either flag bit is set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telvovel.bayue.R;
import com.telvovel.bayue.mine.model.OpenVipIndexData;

/**
 * Binds the Open VIP screen: each payment row is shown only when the payment config enables that
 * method. Every other view is looked up by id only.
 */
public class ActivityOpenVipBindingImpl extends ActivityOpenVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 1 and 2, the two payment
        // rows, are found through their binding tags instead, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 3);
        sViewsWithIds.put(R.id.rv_price, 4);
        sViewsWithIds.put(R.id.iv_payment_type_wechat, 5);
        sViewsWithIds.put(R.id.iv_payment_type_ali, 6);
        sViewsWithIds.put(R.id.btn_open_now, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityOpenVipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityOpenVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            );
        // Clears the tags that mapBindings used to find these rows.
        this.llPaymentAli.setTag(null);
        this.llPaymentWechat.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit, so the first pass sets both rows even before any config is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 collapses into 0x2, which still
                // passes the 0x3 mask.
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
        // 5 is the only id this binding accepts; any other id returns false and leaves the config
        // untouched.
        if (5 == variableId) {
            setPayConfig((OpenVipIndexData.PayTypeConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayConfig(@Nullable OpenVipIndexData.PayTypeConfigData PayConfig) {
        // The field is written outside the lock; the dirty bit set next is what makes the pass
        // read it.
        this.mPayConfig = PayConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        // Reads the field once, so both visibility values come from the same config object.
        OpenVipIndexData.PayTypeConfigData payConfig = mPayConfig;
        boolean payConfigIsWechatEnabled = false;
        boolean payConfigIsAlipayEnabled = false;
        int payConfigIsWechatEnabledViewVISIBLEViewGONE = 0;
        int payConfigIsAlipayEnabledViewVISIBLEViewGONE = 0;

        // 0x3 covers both the config bit and the invalidate bit. Example: a null config after
        // invalidateAll gives flags 0x2, both booleans stay false and both rows become GONE. A
        // config with only WeChat enabled shows the WeChat row and hides the Alipay row.
        if ((dirtyFlags & 0x3L) != 0) {
                if (payConfig != null) {
                    // read payConfig.isWechatEnabled()
                    payConfigIsWechatEnabled = payConfig.isWechatEnabled();
                    // read payConfig.isAlipayEnabled()
                    payConfigIsAlipayEnabled = payConfig.isAlipayEnabled();
                }
                // read payConfig.isWechatEnabled() ? View.VISIBLE : View.GONE
                payConfigIsWechatEnabledViewVISIBLEViewGONE = ((payConfigIsWechatEnabled) ? (View.VISIBLE) : (View.GONE));
                // read payConfig.isAlipayEnabled() ? View.VISIBLE : View.GONE
                payConfigIsAlipayEnabledViewVISIBLEViewGONE = ((payConfigIsAlipayEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same mask, so the views are touched only when the values were just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llPaymentAli.setVisibility(payConfigIsAlipayEnabledViewVISIBLEViewGONE);
            this.llPaymentWechat.setVisibility(payConfigIsWechatEnabledViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payConfig
        flag 1 (0x2L): null
    flag mapping end*/
}

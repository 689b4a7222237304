/*
 * Turns the user info on the Mine page into two view values. setUserInfo stores the object, sets
 * flag 0x1 and schedules a pass. executeBindings then reads the phone number and the payment state
 * image id from it and writes them to the nickname text and the VIP image. mDirtyFlags, guarded by
 * the instance lock, is shared by the setter, invalidateAll, hasPendingBindings and the binding
 * pass.
 */
package com.telvovel.bayue.databinding;

import android.text.TextUtils;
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

import com.telvovel.bayue.R;
import com.telvovel.bayue.mine.model.UserInfoData;

/**
 * Binds the Mine page: the masked phone number (or a login prompt for a guest) and the VIP state
 * image. Every other view is looked up by id only.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_get_vip, 4);
        sViewsWithIds.put(R.id.iv_vip_service, 5);
        sViewsWithIds.put(R.id.ll_vip_center, 6);
        sViewsWithIds.put(R.id.ll_artificial_server, 7);
        // tv_nickname and tv_vip_type are not listed because they are bound views found through
        // their binding tags in slots 1 and 2; slot 0 is the root, for nine slots in all.
        sViewsWithIds.put(R.id.ll_more_setting, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags mapBindings used to find these bound views.
        this.tvNickname.setTag(null);
        this.tvVipType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; the pass treats it like a changed userInfo because
                // it tests the mask 0x3.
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
        // 6 is the same id setUserInfo passes to notifyPropertyChanged; any other id is refused
        // with false.
        if (6 == variableId) {
            setUserInfo((UserInfoData.UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable UserInfoData.UserData UserInfo) {
        // The field is written before the flag is set under the lock, so a pass that sees the flag
        // also sees the new value.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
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
            // Taking and clearing the flags under the lock means a setUserInfo call made during
            // the pass sets a fresh bit and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        UserInfoData.UserData userInfo = mUserInfo;
        String userInfoSecretPhoneNumber = null;
        boolean textUtilsIsEmptyUserInfoSecretPhoneNumber = false;
        String nickname = null;
        int userInfoPaymentStateImageRes = 0;

        // Example: after setUserInfo alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so both views
        // are refreshed; the all-ones start value passes too.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userInfo != null) {
                    // read userInfo.secretPhoneNumber
                    userInfoSecretPhoneNumber = userInfo.getSecretPhoneNumber();
                    // read userInfo.paymentStateImageRes
                    userInfoPaymentStateImageRes = userInfo.getPaymentStateImageRes();
                }
                // read TextUtils.isEmpty(userInfo.secretPhoneNumber)
                textUtilsIsEmptyUserInfoSecretPhoneNumber = TextUtils.isEmpty(userInfoSecretPhoneNumber);
                // A guest has no phone number and is asked to log in instead.
                nickname = ((textUtilsIsEmptyUserInfoSecretPhoneNumber) ? (tvNickname.getResources().getString(R.string.mine_click_login)) : (userInfoSecretPhoneNumber));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            // With a null userInfo the resource id stays 0 and is passed as is.
            this.tvVipType.setImageResource(userInfoPaymentStateImageRes);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

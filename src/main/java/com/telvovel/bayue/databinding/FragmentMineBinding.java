/*
 * Declares the binding type for fragment_mine. The constructor keeps the eight views handed to it
 * by the subclass, and the user info lives in the bindable field mUserInfo. setUserInfo is left to
 * the subclass and getUserInfo reads the field back. inflate creates the layout with the default
 * binding component and casts it to this type.
 */
package com.telvovel.bayue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telvovel.bayue.R;
import com.telvovel.bayue.mine.model.UserInfoData;

/**
 * Base binding for fragment_mine: the avatar, nickname and VIP state, the VIP entries and the
 * service and setting rows, and one bindable variable, the user info.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    public final TextView ivGetVip;
    @NonNull
    public final TextView ivVipService;
    @NonNull
    public final LinearLayout llArtificialServer;
    @NonNull
    public final LinearLayout llMoreSetting;
    @NonNull
    public final LinearLayout llVipCenter;
    @NonNull
    public final TextView tvNickname;
    /**
     * Holds an ImageView; the subclass sets the VIP state drawable on it.
     */
    @NonNull
    public final ImageView tvVipType;

    /**
     * Null until setUserInfo is called, and while null the nickname asks the user to log in.
     */
    @Bindable
    protected UserInfoData.UserData mUserInfo;
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAvatar, TextView ivGetVip, TextView ivVipService, LinearLayout llArtificialServer, LinearLayout llMoreSetting, LinearLayout llVipCenter, TextView tvNickname, ImageView tvVipType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivGetVip = ivGetVip;
        this.ivVipService = ivVipService;
        this.llArtificialServer = llArtificialServer;
        this.llMoreSetting = llMoreSetting;
        this.llVipCenter = llVipCenter;
        this.tvNickname = tvNickname;
        this.tvVipType = tvVipType;
    }
    /**
     * The subclass stores the value, marks it dirty and schedules a rebind; a null argument is
     * allowed and shows the login prompt.
     */
    public abstract void setUserInfo(@Nullable UserInfoData.UserData userInfo);
    public UserInfoData.UserData getUserInfo() {
        // Returns the last value given to setUserInfo, or null if it was never called.
        return mUserInfo;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}

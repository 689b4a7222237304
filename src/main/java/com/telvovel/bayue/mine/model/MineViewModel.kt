/*
 * Holds the profile screen's network calls: sending an SMS code, logging in, loading user info,
 * loading the membership price page, and placing a payment order. Each public request method
 * starts a coroutine with launch, calls one MineRemoteApi endpoint through remoteDataSource, and
 * publishes the parsed result to its own private live data, which the UI reads through the
 * matching getter. Login and user info also write their results to disk through cache2Disk. A
 * successful login then calls getUserInfo, so the login result reaches observers through
 * userInfoDataSource.
 */
package com.telvovel.bayue.mine.model

import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.PhoneUtils
import com.common.core.basic.BasicApp
import com.common.core.network.model.BasicViewModel
import com.common.core.network.model.NotifyRequestFinishLiveData
import com.telvovel.bayue.App

class MineViewModel(private val remoteApi: MineRemoteApi) : BasicViewModel() {

    // 发送验证码请求
    private val sendVerifyCodeDataSource = liveData<String>()
    /**
     * Returns the private field under the NotifyRequestFinishLiveData type, so callers observe it
     * without holding the concrete field.
     */
    fun getSendVerifyCodeDataSource(): NotifyRequestFinishLiveData<String> {
        return sendVerifyCodeDataSource
    }

    fun doSendVerifyCode(phoneNumber: String) {
        launch {
            val response = remoteDataSource.requestAndParse2List<String> {
                remoteApi.requestSmsIndex(phoneNumber)
            }
            // An errorCode of -1 with a non-empty message posts an empty string; every other
            // response posts errorMessage, which may be null or empty.
            if (response.errorCode == -1 && !response.errorMessage.isNullOrEmpty()) {
                sendVerifyCodeDataSource.value = ""
            } else {
                sendVerifyCodeDataSource.value = response.errorMessage
            }
        }
    }

    // 用户登录
    @SuppressLint("HardwareIds", "MissingPermission")
    fun doLogin(phoneNumber: String, verifyCode: String) {
        launch {
            val androidID = DeviceUtils.getAndroidID()
            // 获取IMEI
            var imei = ""
            // The IMEI is only read when READ_PHONE_STATE has been granted; otherwise it stays
            // empty and the fallback below applies.
            if (ActivityCompat.checkSelfPermission(
                    BasicApp.sApplication,
                    android.Manifest.permission.READ_PHONE_STATE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                imei = PhoneUtils.getIMEI()
            }
            // The fallback joins manufacturer, model, SDK version name and Android ID into one
            // string so the imei field is never sent empty.
            if (TextUtils.isEmpty(imei)) {
                imei =
                    "${DeviceUtils.getManufacturer()}${DeviceUtils.getModel()}${DeviceUtils.getSDKVersionName()}$androidID"
            }

            val oaid = App.oaid
            val mac = DeviceUtils.getMacAddress()
            // The colons are stripped, so "aa:bb:cc:dd:ee:ff" is sent as "aabbccddeeff".
            val macAddress = mac.replace(":", "")
            val response = remoteDataSource.requestAndParse2Obj<LoginData> {
                remoteApi.requestUserLogin(
                    mapOf(
                        "phone" to phoneNumber,
                        "code" to verifyCode,
                        "oaid" to oaid,
                        "imei" to imei,
                        "mac" to macAddress,
                        "androidid" to androidID
                    )
                )
            }
            // Login data is written to disk before getUserInfo starts its own coroutine. A failed
            // login posts nothing and skips the user info request.
            showMsgWhenRequestFailed(response).data?.let { loginData ->
                loginData.cache2Disk()
                // 登录成功后，获取并缓存用户信息
                getUserInfo()
            }
        }
    }

    // 用户信息
    private val userInfoDataSource = liveData<UserInfoData>()
    fun getUserInfoDataSource(): NotifyRequestFinishLiveData<UserInfoData> {
        return userInfoDataSource
    }

    fun getUserInfo() {
        launch {
            val response = remoteDataSource.requestAndParse2Obj<UserInfoData> {
                remoteApi.requestUserGet()
            }
            // On failure or null data, userInfoDataSource keeps its previous value and nothing is
            // cached.
            showMsgWhenRequestFailed(response).data?.let {
                it.cache2Disk()
                userInfoDataSource.value = it
            }
        }
    }

    private val openVipIndexDataSource = liveData<OpenVipIndexData>()
    fun getOpenVipIndexDataSource(): NotifyRequestFinishLiveData<OpenVipIndexData> {
        return openVipIndexDataSource
    }

    /**
     * This no-argument overload loads the price page into openVipIndexDataSource. The overload
     * taking a priceTypeId places an order instead.
     */
    fun getPaymentConfig() {
        launch {
            val response = remoteDataSource.requestAndParse2Obj<OpenVipIndexData> {
                remoteApi.requestOrderIndex()
            }
            showMsgWhenRequestFailed(response).data?.let {
                openVipIndexDataSource.value = it
            }
        }
    }

    private val paymentConfigDataSource = liveData<PaymentConfigData>()
    fun getPaymentConfigDataSource(): NotifyRequestFinishLiveData<PaymentConfigData> {
        return paymentConfigDataSource
    }

    /**
     * Only the wechat flag picks the code: true sends "1", and false always sends "2".
     */
    fun getPaymentConfig(priceTypeId: String, isWechatPaymentType: Boolean) {
        launch {
            val response = remoteDataSource.requestAndParse2Obj<PaymentConfigData> {
                // 支付方式：微信为 "1"，否则为 "2"
                remoteApi.requestOrderPlace(priceTypeId, if (isWechatPaymentType) "1" else "2")
            }
            showMsgWhenRequestFailed(response).data?.let {
                paymentConfigDataSource.value = it
            }
        }
    }
}

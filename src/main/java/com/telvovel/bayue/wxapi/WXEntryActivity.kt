/*
 * Adds nothing of its own; WeChat callback handling comes entirely from WXCallbackActivity.
 */
package com.telvovel.bayue.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()

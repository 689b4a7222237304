/*
 * Shows VIP price options in a grid and lets the user pick one and a payment method, WeChat or
 * Alipay. The chosen method lives only in which payment row shows the checked icon. Pressing the
 * button sends the selected item's id and that choice to the view model. The payment response then
 * launches the matching SDK, and success marks the cached user as paid and shows a dialog.
 */
package com.telvovel.bayue.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.common.core.ui.adapter.BasicDataBindingAdapter
import com.common.core.ui.ktx.gridLayout
import com.common.pay.PayComponent
import com.telvovel.bayue.R
import com.telvovel.bayue.databinding.ItemOpenVipPriceBinding
import com.telvovel.bayue.mine.model.MineViewModel
import com.telvovel.bayue.mine.model.OpenVipIndexData
import com.telvovel.bayue.mine.model.UserInfoData
import com.telvovel.bayue.mine.ui.dialog.OpenVipSucceedDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpenVipActivity : Hilt_OpenVipActivity(), OnItemClickListener {

    override fun onContentReady(savedInstanceState: Bundle?) {
        // The price list is laid out three items per row.
        mViewBinding.rvPrice.gridLayout(3).adapter = mAdapter
        mViewModel.getPaymentConfig()
    }

    override fun observeEvents() {
        mViewBinding.btnBack.setOnClickListener { finish() }
        mViewBinding.llPaymentWechat.setOnClickListener { setSelectWechatPay(true) }
        mViewBinding.llPaymentAli.setOnClickListener { setSelectWechatPay(false) }
        mViewBinding.btnOpenNow.setOnClickListener {
            // The item at the adapter's current selection supplies the id. The payment type is
            // read from the icon state at click time.
            val id = mAdapter.getItem(mAdapter.selectedPosition).id
            mViewModel.getPaymentConfig(id, isSelectWechatPay())
        }
    }

    override fun observeViewModels() {
        observe(mViewModel.getOpenVipIndexDataSource()) {
            it.goods?.let { list ->
                mAdapter.setList(list)
                // Each new list selects its last entry by default; for example, three goods select
                // index 2.
                mAdapter.select(list.size - 1)
            }
            it.pay_type?.let { payType ->
                mViewBinding.payConfig = payType
            }
        }

        observe(mViewModel.getPaymentConfigDataSource()) {
            // The branch is chosen from the icon state when the response arrives, not when the
            // request was made.
            if (isSelectWechatPay()) {
                val config = PayComponent.WechatPayConfig(
                    appId = it.app_id,
                    partnerId = it.partner_id,
                    prepayId = it.prepay_id,
                    nonceStr = it.nonce_str,
                    timeStamp = it.timeStamp,
                    sign = it.sign
                )
                PayComponent.launchWechatPay(applicationContext, config)
            } else {
                // Alipay is launched with only the response's sign string.
                PayComponent.launchAlipay(this@OpenVipActivity, it.sign)
            }

            // The success callback is registered after each launch, once per payment response.
            PayComponent.doOnPaySuccess {
                UserInfoData.localUserCache.is_pay = "2"
                OpenVipSucceedDialog().show(supportFragmentManager)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.select(position)
    }

    private fun setSelectWechatPay(isSelectWechat: Boolean) {
        if (isSelectWechat) {
            mViewBinding.ivPaymentTypeWechat.setImageResource(R.mipmap.img_open_vip_pay_type_checked)
            mViewBinding.ivPaymentTypeAli.setImageDrawable(null)
        } else {
            mViewBinding.ivPaymentTypeWechat.setImageDrawable(null)
            mViewBinding.ivPaymentTypeAli.setImageResource(R.mipmap.img_open_vip_pay_type_checked)
        }
    }

    // The checked icon on the WeChat row marks WeChat as the chosen payment type.
    private fun isSelectWechatPay(): Boolean {
        return mViewBinding.ivPaymentTypeWechat.drawable != null
    }

    /**
     * The adapter routes item taps to onItemClick, which moves the selection to the tapped
     * position.
     */
    internal val mAdapter by lazy {
        PriceAdapter(mutableListOf()).apply {
            setOnItemClickListener(this@OpenVipActivity)
        }
    }

    class PriceAdapter(data: MutableList<OpenVipIndexData.PriceConfigData>) :
        BasicDataBindingAdapter<ItemOpenVipPriceBinding, OpenVipIndexData.PriceConfigData>(
            R.layout.item_open_vip_price,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: OpenVipIndexData.PriceConfigData) {
            holder.getBinding<ItemOpenVipPriceBinding>()?.let { binding ->
                binding.item = item
                // The adapter and holder are handed to the item binding so the layout can use them
                // as well as the item.
                binding.adapter = this
                binding.holder = holder
            }
        }
    }
}

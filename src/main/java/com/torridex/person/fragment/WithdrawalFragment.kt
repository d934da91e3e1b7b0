/*
 * Screen for exchanging wallet points for a chosen amount. A caller opens it through
 * withdrawalFragment with a UserWalletResult parcel. initView posts that parcel into the view
 * model, and the observer builds one label per amountLevel entry while filling the view model's
 * amounts list in the same order, so a selected label position maps straight to an amount.
 * Confirming calls pay. When isPay emits, a wallet_refresh event lets the wallet list reload
 * before this screen pops. The rules dialog leads to an agreement page opened by the
 * queryAgreementResult observer.
 */
package com.torridex.person.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.person.R
import com.torridex.person.event.WalletRefreshEvent
import com.torridex.person.viewmodel.WithdrawalVM
import com.torridex.widget.library.callback.OnSingleSelectListener
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.ext.toArray
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import kotlinx.android.synthetic.main.fragment_withdrawal.*

/**
 * 提现
 */
class WithdrawalFragment : BaseFragment<WithdrawalVM>() {

    companion object {
        /**
         * Bundle key shared by the writer in withdrawalFragment and the reader in initView.
         */
        const val USER_WALLET_INFO = "userWallet"
        fun withdrawalFragment(fragment: Fragment, userWalletResult: UserWalletResult) {
            val bundle = Bundle()
            bundle.putParcelable(USER_WALLET_INFO, userWalletResult)
            fragment.navigate(R.id.action_fragment_MyWallet_to_fragment_Withdrawal, bundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.fragment_withdrawal
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before any listener here can call into the view model.
        mViewModel.context = requireContext()
        // Posting the parcel triggers the userWalletResult observer registered in initObserver,
        // which rebuilds the amount labels.
        mViewModel.userWalletResult.value = arguments?.getParcelable(USER_WALLET_INFO)
        //查看规则
        tvRuleText.setOnClickListener {
            IosStyleDialog.showClick(requireContext(),
                "兑换规则",
                mViewModel.exchangeRule,
                null, {
                    // The confirm button calls agreementSide; opening the agreement page itself is
                    // done by the queryAgreementResult observer.
                    mViewModel.agreementSide()
                }, false, "我知道了")
        }
        //取消或 确认兑换
        btnPay.setOnClickListener {
            val availableAmount = mViewModel.userWalletResult.value?.availableAmount
            // A null amount skips this check and goes straight to the confirm dialog; "0" or
            // "-1.5" is blocked, while "0.01" passes.
            if (availableAmount != null && availableAmount.toDouble() <= 0) {
                IosStyleDialog.show(requireContext(),
                    "提示",
                    "工分大于0才可兑换",
                    null, null, false, "知道了")
                return@setOnClickListener
            }
            IosStyleDialog.show(requireContext(),
                "确认兑换",
                "确认兑换？",
                {
                    // pay runs only from the confirm callback, never directly from the button tap.
                    mViewModel.pay()
                })
        }
        selectLayout.setOnSingleSelectListener(object : OnSingleSelectListener {
            override fun onSelected(itemView: View?, position: Int, id: Int) {
                // Position indexes amounts, which the observer fills in label order, so label N
                // maps to amounts[N].
                mViewModel.payAmount = mViewModel.amounts[position]
            }
        })
        titleBar.rightView.setOnClickListener {
            navigate(R.id.action_fragment_Withdrawal_to_fragment_withdraw_auth)
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.userWalletResult.observe(this) { it ->
            selectLayout.removeAllViews()
            // Clearing both the label views and amounts before refilling keeps them aligned when
            // the wallet result is posted again.
            mViewModel.amounts.clear()
            mViewModel.amounts.addAll(it.amountLevel.toArray(","))
            it.amountLevel.toArray(",").forEach {
                selectLayout.addView(getLabel(it))
            }
            tvAmountText.setExtText(it.availableAmount)
        }
        mViewModel.isPay.observe(this) {
            // Uses the same channel as the wallet list's refresh, so listeners on "wallet_refresh"
            // reload before this screen pops.
            LiveEventBus.get<Any>("wallet_refresh").post(WalletRefreshEvent())
            navigateUp()
        }
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._long(requireContext(), it)
        }
        mViewModel.queryAgreementResult.observe(this) {
            // Only the first agreement entry is used; its id and title are appended as query
            // parameters, and the title is also passed as titleStr.
            val url = it[0].url + "?id=${it[0].id}&title=${it[0].title}"
            Router.getInstance().build("fragment_web")
                .with(bundleOf("webUrl" to url, "titleStr" to it[0].title))
                .navigation(findNavController())
        }
    }

    private fun getLabel(item: String): View {
        // Inflating with a null root leaves the label's layout params to be set when selectLayout
        // adds it.
        val labelView = View.inflate(context, R.layout.selecte_amount_item_view, null)
        labelView.findViewById<TextView>(R.id.tvNameTitle).text = item
        return labelView
    }
}

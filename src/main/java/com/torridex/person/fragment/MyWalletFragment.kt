/*
 * Shows the user's wallet balances with a tab pager of sub-pages, a tap-to-reveal toggle for the
 * amounts and an entry to withdrawal that first asks for agreement consent. Wallet data arrives as
 * a parcelable argument, is copied into the view model's userWalletResult, and every display
 * change goes through refreshWallet, driven by observers on userWalletResult and isHide. The view
 * model is also the source of tab pages and titles, of agreement lookups and of wallet reloads
 * triggered by a bus event.
 */
package com.torridex.person.fragment

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.obrario.router.core.template.Router
import com.google.android.material.tabs.TabLayoutMediator
import com.hjq.bar.TitleBar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.person.R
import com.torridex.person.adapter.MyWalletFrgAdapter
import com.torridex.person.event.WalletRefreshEvent
import com.torridex.person.viewmodel.MyWalletVM
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.ext.toArray
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.widget.dialog.IosStyleDialog
import kotlinx.coroutines.runBlocking

class MyWalletFragment : BaseFragment<MyWalletVM>() {

    companion object {
        const val USER_WALLET_INFO = "userWallet"

        /**
         * Wraps the wallet result under USER_WALLET_INFO and follows the mine-to-wallet navigation
         * action, so initView can read it back from arguments.
         */
        fun myWalletFragment(fragment: Fragment, userWalletResult: UserWalletResult) {
            val bundle = Bundle()
            bundle.putParcelable(USER_WALLET_INFO, userWalletResult)
            navigate(fragment, R.id.action_fragment_mine_to_fragment_MyWallet, bundle)
        }
    }

    override fun layoutId(): Int {
        return R.layout.frgament_mywallet
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Setting this value fires the userWalletResult observer, which renders the amounts in
        // their current hidden or shown state.
        mViewModel.userWalletResult.value = arguments?.getParcelable(USER_WALLET_INFO)

        requireView().findViewById<TitleBar>(R.id.titleBar).rightView.setOnClickListener {
            // amountLevel is a comma-separated string split into parts for the tip dialog.
            val array = mViewModel.userWalletResult.value?.amountLevel.toArray(",")
            var description = ""
            // Joins the parts with a full-width comma after every element but the last, so
            // ["100","200"] becomes "100，200".
            array.forEachIndexed { index, s ->
                description += if (index != array.size - 1) "${s}，" else s
            }

            IosStyleDialog.show(requireContext(), "", "最少可兑现工分为：${description}", null, null, false)
        }

        // The adapter and tab mediator are attached only while this ViewPager2 has no adapter; an
        // existing adapter just has its pages refreshed.
        if (requireView().findViewById<ViewPager2>(R.id.viewpager).adapter == null) {
            requireView().findViewById<ViewPager2>(R.id.viewpager).adapter =
                MyWalletFrgAdapter(mViewModel.fragments, this)
            // With saving disabled, ViewPager2 does not save or restore its own state.
            requireView().findViewById<ViewPager2>(R.id.viewpager).isSaveEnabled = false
            TabLayoutMediator(
                requireView().findViewById(R.id.tabs),
                requireView().findViewById(R.id.viewpager)
            ) { tab, position ->
                tab.text = mViewModel.titles[position]
            }.attach()
        } else {
            (requireView().findViewById<ViewPager2>(R.id.viewpager).adapter as MyWalletFrgAdapter).notifyDataSetChanged()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvWithdrawal).setOnClickListener {

            // Consent counts only when the stored agree string contains the current userId; a null
            // or empty string always shows the agreement dialog.
            if (UserInfoHelper.agree.isNullOrEmpty() || !UserInfoHelper.agree!!.contains(UserInfoHelper.userId)) {
                IosStyleDialog.show(
                    requireContext(),
                    "授权协议",
                    "同意授权协议才能进行下一步的兑换操作",
                    { // 同意协议
                        // runBlocking holds the calling thread until setAgree completes, so the
                        // userId is appended to the stored list before navigating to withdrawal.
                        runBlocking {
                            UserInfoHelper.setAgree("${UserInfoHelper.agree},${UserInfoHelper.userId}")

                            mViewModel.userWalletResult.value?.let { userWalletResult ->
                                WithdrawalFragment.withdrawalFragment(
                                    this@MyWalletFragment,
                                    userWalletResult
                                )
                            }
                        }
                    },
                    { // 协议查看
                        // Requests the agreement list; the queryAgreementResult observer then
                        // opens it in the web page.
                        mViewModel.agreementSide()
                    },
                    false, "同意", "查看协议", true
                )
            } else {
                mViewModel.userWalletResult.value?.let { userWalletResult ->
                    WithdrawalFragment.withdrawalFragment(this@MyWalletFragment, userWalletResult)
                }
            }
        }

        requireView().findViewById<AppCompatTextView>(R.id.tvAmountConfirmed).setOnClickListener {
            // Flips the flag; a null value counts as not true, so the first tap sets it to true
            // and reveals the amounts.
            mViewModel.isHide.value = mViewModel.isHide.value != true
        }
    }

    override fun initObserver() {
        super.initObserver()
        mViewModel.queryAgreementResult.observe(this) {
            // Only the first agreement entry is used, its url carrying id and title as query
            // parameters for the web route.
            val route = Router.getInstance().build("fragment_web").with(
                bundleOf(
                    "webUrl" to "${it[0].url}?id=${it[0].id}&title=${it[0].title}",
                    "titleStr" to it[0].title
                )
            )
            route.navigation(findNavController())
        }

        mViewModel.isHide.observe(this) {
            refreshWallet(it)
        }

        mViewModel.userWalletResult.observe(this) {
            // Before the user has toggled, isHide is null and the amounts are rendered masked.
            if (mViewModel.isHide.value == null) {
                refreshWallet(false)
            } else {
                refreshWallet(mViewModel.isHide.value!!)
            }
        }

        // Any WalletRefreshEvent posted on "wallet_refresh" asks the view model to reload the
        // wallet through userWallet().
        LiveEventBus.get("wallet_refresh", WalletRefreshEvent::class.java)
            .observe(this) {
                mViewModel.userWallet()
            }
    }

    /**
     * A true argument fills in the real amounts and the open-eye icon; false leaves the masked
     * text and closed-eye icon.
     */
    private fun refreshWallet(isHide: Boolean) {

        requireView().findViewById<AppCompatTextView>(R.id.tvAmountConfirmed)
            .setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                ResourcesCompat.getDrawable(resources, R.mipmap.eye_close, null)!!,
                null
            )
        // Masks and the closed-eye icon are set first, so the true branch only overwrites them
        // with real values.
        requireView().findViewById<SuperTextView>(R.id.tvAmount).text = "******"
        requireView().findViewById<AppCompatTextView>(R.id.tvAmountConfirmed).text = "******"

        if (!isHide) {
            // These two fields use a shorter "***" mask than the six-star mask on the other two.
            requireView().findViewById<SuperTextView>(R.id.tvAllAmount).text = "***"
            requireView().findViewById<SuperTextView>(R.id.tvReadyWithdrawal).text = "***"
        } else {
            requireView().findViewById<SuperTextView>(R.id.tvAmount).text =
                mViewModel.userWalletResult.value?.availableAmount
            requireView().findViewById<AppCompatTextView>(R.id.tvAmountConfirmed).text =
                mViewModel.userWalletResult.value?.confirmAmount
            requireView().findViewById<SuperTextView>(R.id.tvAllAmount).text =
                mViewModel.userWalletResult.value?.earningsAmount
            requireView().findViewById<SuperTextView>(R.id.tvReadyWithdrawal).text =
                mViewModel.userWalletResult.value?.withdrawalAmount
            requireView().findViewById<AppCompatTextView>(R.id.tvAmountConfirmed)
                .setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ResourcesCompat.getDrawable(resources, R.mipmap.icon_eye, null)!!,
                    null
                )
        }
    }
}

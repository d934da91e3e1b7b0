/*
 * Drives the staff "mine" screen. It fills the profile, version and wallet views from
 * UserInfoHelper and MineViewModel, and wires row taps to navigation, feedback, customer service
 * and version checks. Wallet data is requested and observed in initView. Version-check results are
 * observed in initObserver; upDateVersion configures a DownloadManager from them before
 * VersionUpdateDialog is shown with it. The customer-service row turns name and phone into a JSON
 * array via userInfoData and hands it to Unicorn, and manager stays null until a version check
 * returns code 1 or 2.
 */
package com.torridex.person.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import cc.shinichi.library.tool.ui.ToastUtil

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.torridex.person.FeedBackPop
import com.torridex.person.R
import com.torridex.person.viewmodel.MineViewModel
import com.torridex.xjy.lib_net.model.mine.request.FeedBackRequest
import com.torridex.xjy.utils.ext.getVersionCode
import com.torridex.xjy.utils.ext.navigate
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFUserInfo
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.ext.loadCircle
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.widget.VersionUpdateDialog

import kotlinx.android.synthetic.main.fragment_mine.*

import org.json.JSONArray
import org.json.JSONObject

import unnamed.gone

/**
 * 教职端 我的
 */
@SuppressLint("SetTextI18n")
class MineFragment : BaseFragment<MineViewModel>() {

    override fun layoutId(): Int {
        return R.layout.fragment_mine
    }

    private var api: IWXAPI? = null

    private var manager: DownloadManager? = null

    override fun initView(savedInstanceState: Bundle?) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        tvModifyPass.setOnClickListener {
            navigate(R.id.action_fragment_mine_to_fragment_ChangePassWordFg)
        }

        // The installed package's versionName is shown as the version row's extra text; tapping
        // that row later starts the version check.
        tvVersionText.setExtText(requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName)

        // The subject is mapped through getSubjectCh and shown beside the real name.
        tvNameText.setExtText(UserInfoHelper.subject.getSubjectCh())
        ivHeadImage.loadCircle(UserInfoHelper.userIcon)
        tvNameText.text = UserInfoHelper.realName
        titleBar.setTitle(UserInfoHelper.schoolName)
        titleBar.leftView.gone()
        // Logs out of Unicorn each time the view is built, so the user info set on tap below is
        // applied after a logout.
        Unicorn.logout()
        tvContact.setOnClickListener {
            val info = YSFUserInfo()
            info.userId = UserInfoHelper.phone
            info.data = userInfoData(UserInfoHelper.realName, UserInfoHelper.phone).toString()
            // onFailed and onException are empty, so the service screen opens only when setting
            // user info succeeds; otherwise the tap shows nothing.
            Unicorn.setUserInfo(info, object : RequestCallback<Void?> {
                override fun onSuccess(unused: Void?) {
                    val source = ConsultSource("", "教职端", null)
                    Unicorn.openServiceActivity(context, "在线客服", source)
                }

                override fun onFailed(i: Int) {}
                override fun onException(e: Throwable) {}
            })
        }

        tvExitText.setOnClickListener {
            logOut()
        }
        tvFeedBack.setOnClickListener {
            FeedBackPop(this) { content, phone ->
                mViewModel.addUserFeedback(FeedBackRequest(phone, content))
            }.showPopupWindow()
        }
        tvServerRule.setOnClickListener {
            navigate(R.id.action_fragment_mine_to_fragment_AgreementListFg)
        }
        tvVersionText.setOnClickListener {
            // A null context or a null version code skips the check; otherwise the code is
            // narrowed with toInt before reaching the view model.
            context?.getVersionCode()?.let { it1 ->
                mViewModel.checkVersion(it1.toInt())
            }
        }
        rlWallet.setOnClickListener {
            navigate(R.id.fragment_wait_complete_task)
        }
        tvMyWalletTitle.setOnClickListener {
            // A tap on the title is forwarded to rl_wallet_num's listener, so both behave the
            // same.
            rl_wallet_num.performClick()
        }
        rl_wallet_num.setOnClickListener {
            // Until userWallet has delivered a result, the value is null and the tap does nothing.
            mViewModel.userWalletResult.value?.let { it1 ->
                MyWalletFragment.myWalletFragment(this, it1)
            }
        }

        mViewModel.userWallet()
        mViewModel.userWalletResult.observe(this) {
            // Visibility changes only when availableAmount is non-null: an empty amount hides the
            // wallet block, any other value shows it.
            it.availableAmount?.let {
                clWallet.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            }
            // 资产
            tvAmountText.text = it.availableAmount.toString()
            // 描述
            tvMyWalletText.text = "还有${it.toDoAmount}工分可执行，加油！"
        }
    }

    override fun initObserver() {
        super.initObserver()
        // 是否有钱包
        mViewModel.isHaveWallet.observe(this) {
            // Only hides the block; a true value leaves visibility to the wallet observer in
            // initView.
            if (!it) {
                clWallet.visibility = View.GONE
            }
        }

        mViewModel.checkVersionResult.observe(this) {
            if (it != null) {
                // Codes 1 and 2 both configure a download, and 2 also forces the upgrade; any
                // other code only shows resultMsg as a long toast.
                if (it.resultCode == 1 || it.resultCode == 2) {
                    upDateVersion(it.resultMsg, it.url, it.resultCode == 2)
                    VersionUpdateDialog(requireContext(), manager).show()
                } else {
                    ToastUtil.getInstance()._long(requireContext(), it.resultMsg)
                }
                // Clearing the value means a re-delivered result does not reopen the dialog; the
                // null check above ignores this cleared emission.
                mViewModel.checkVersionResult.value = null
            }
        }
    }

    override fun initFirst() {
        super.initFirst()
        mViewModel.baseErrorTip.observe(this) {
            ToastUtil.getInstance()._short(context, it)
        }
        mViewModel.queryAgreementResult.observe(this) {
            if (it.size > 0) {
                val url = it[0].url
                val agreementId = it[0].id
                val agreementName = it[0].title
            }
        }
    }

    /**
     * Builds one JSON item. Key and value are always put, hidden only when true, index only when
     * at least 0, and label and href only when non-empty. For example, ("real_name", "A", false,
     * -1, null, null) gives {"key":"real_name","value":"A"}.
     */
    private fun userInfoDataItem(
        key: String?, value: Any?, hidden: Boolean, index: Int, label: String?,
        href: String?
    ): JSONObject {
        val userInfoDataItem = JSONObject()
        userInfoDataItem.put("key", key)
        userInfoDataItem.put("value", value)
        if (hidden) {
            userInfoDataItem.put("hidden", true)
        }
        if (index >= 0) {
            userInfoDataItem.put("index", index)
        }
        if (!TextUtils.isEmpty(label)) {
            userInfoDataItem.put("label", label)
        }
        if (!TextUtils.isEmpty(href)) {
            userInfoDataItem.put("href", href)
        }
        return userInfoDataItem
    }

    /**
     * Returns a two-item array (real_name, then mobile_phone) with no hidden, index, label or href
     * fields; its string form becomes YSFUserInfo.data.
     */
    fun userInfoData(name: String?, mobile: String?): JSONArray {
        val data = JSONArray()
        data.put(
            userInfoDataItem(
                "real_name", name, false, -1, null,
                null
            )
        )
        data.put(
            userInfoDataItem(
                "mobile_phone", mobile, false, -1, null,
                null
            )
        )
        return data
    }

    /**
     * Replaces manager with the DownloadManager instance, setting the download URL, description
     * and forced flag for the dialog shown right after this call.
     */
    private fun upDateVersion(desc: String, url: String, forcedUpgrade: Boolean = false) {
        val updateConfiguration = UpdateConfiguration()
            .setEnableLog(true)
            .setJumpInstallPage(true)
            .setShowNotification(true)
            .setShowBgdToast(true).setForcedUpgrade(forcedUpgrade)
        //配置参数
        manager = DownloadManager.getInstance(requireContext())
        manager?.apply {
            setApkName("deshoujiaozhi.apk")
            setApkUrl(url)
            setSmallIcon(R.mipmap.ic_yx_launcher)
            setShowNewerToast(true)
            setConfiguration(updateConfiguration)
            setApkDescription(desc)
        }
    }
}

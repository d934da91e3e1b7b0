/*
 * Runs a one-tap phone-number login through the JVerification SDK and reports how its login page
 * was left. initView first installs a portrait page config from getPortraitConfig, then opens the
 * page with loginAuth. A result code of 6000 hands the returned content to the view model's login;
 * any other code, or page event 1, pops this fragment. When the view model's userInfo emits,
 * initObserver writes 1022 to resultCode, closes the page and stores the user. The custom-view
 * callbacks write 1024, 1025 or 1026 instead, so whoever watches resultCode can tell which of
 * these paths closed the page.
 */
package com.torridex.login.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.VerifyListener

import com.torridex.login.R
import com.torridex.login.viewmodel.AuthLoginViewModel
import com.torridex.xjy.lib_net.model.login.request.AuthLoginRequest
import com.torridex.xjy.lib_net.model.login.result.LoginResult
import com.torridex.xjy.utils.ext.getScreenHeight
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper

import java.text.DecimalFormat

/**
 * 授权登录
 */
class AuthLoginFrgamet : BaseFragment<AuthLoginViewModel>() {

    override fun layoutId(): Int = R.layout.fragment_auth_login

    /**
     * setCustomUIWithConfig runs before loginAuth so the page opens already using this config.
     */
    override fun initView(savedInstanceState: Bundle?) {

        JVerificationInterface.setCustomUIWithConfig(getPortraitConfig())

        // The second argument is false. The first listener receives the login outcome, and the
        // second receives events raised on the page.
        JVerificationInterface.loginAuth(context, false, object : VerifyListener {
            override fun onResult(code: Int, content: String?, extra: String?) {
                // Only code 6000 goes on to a login request, with content as its payload; any
                // other code leaves the fragment, so no login is tried.
                if (code == 6000) {
                    mViewModel.login(AuthLoginRequest(content))
                } else {
                    this@AuthLoginFrgamet.navigateUp()
                }
            }
        }, object : AuthPageEventListener {
            override fun onEvent(code: Int, content: String?) {
                // Only event code 1 pops the fragment. Other page events are ignored while the SDK
                // page stays open.
                if (code == 1) {
                    this@AuthLoginFrgamet.navigateUp()
                }
            }
        })

    }



    /**
     * The observer is tied to this fragment's lifecycle, so emissions stop once the fragment is
     * destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        mViewModel.userInfo.observe(this, object : Observer<LoginResult> {
            override fun onChanged(result: LoginResult?) {
                // resultCode is set before the page closes, matching the order in the custom-view
                // callbacks. A null result still sets the code and closes the page; it just stores
                // nothing.
                mViewModel.resultCode.value = 1022
                JVerificationInterface.dismissLoginAuthActivity()

                result?.let {
                    UserInfoHelper.putUserInfo(it)
                }


            }
        })
    }

    /**
     * 获取竖屏的config
     *
     * @return JVerifyUIConfig
     */
    private fun getPortraitConfig(): JVerifyUIConfig {
        // Screen height in pixels becomes dp and is clamped to at least 667. For example, 2400 px
        // at density 3 gives 2400/3+0.5 = 800.5, truncated to 800; 1280 px at density 2 gives 640,
        // raised to 667.
        val authViewHeightDP = px2dp(
            requireContext(),
            context?.getScreenHeight()!!.toFloat()
        ).coerceAtLeast(667)

        // Each offset scales a base value by height/667 and rounds with DecimalFormat("0"). At 800
        // dp, 800*225/667 ≈ 269.87 formats as "270". At the 667 floor, every offset equals its
        // base value: 225, 150, 300, 360, 120 and 80.
        val numFieldOffsetYDP: Int =
            DecimalFormat("0").format(authViewHeightDP * 225.toDouble() / 667).toInt()
        val sloganOffsetYDP: Int =
            DecimalFormat("0").format(authViewHeightDP * 150.toDouble() / 667).toInt()
        val logBtnOffsetYDP: Int =
            DecimalFormat("0").format(authViewHeightDP * 300.toDouble() / 667).toInt()
        val layoutOffsetDp: Int =
            DecimalFormat("0").format(authViewHeightDP * 360.toDouble() / 667).toInt()
        val otherOffsetDp: Int =
            DecimalFormat("0").format(authViewHeightDP * 120.toDouble() / 667).toInt()
        val weChatOffsetDp: Int =
            DecimalFormat("0").format(authViewHeightDP * 80.toDouble() / 667).toInt()

        // Plain numbers such as 26, 343 and 44, and the offsets above, are passed in dp. Image
        // names like "main_bg" are resource names resolved by the SDK.
        val builder = JVerifyUIConfig.Builder()
            .setStatusBarHidden(true)
            .setAuthBGImgPath("main_bg")
            .setNavHidden(true)
            .setLogoHidden(true)
            .setNumberColor(ResourcesCompat.getColor(resources, R.color.color_333333, null))
            .setNumberSize(26)
            //手机号码y偏移
            .setNumFieldOffsetY(numFieldOffsetYDP)
            .setSloganTextColor(ResourcesCompat.getColor(resources, R.color.color_999999, null))
            .setSloganTextSize(12)
            //slogan偏移
            .setSloganOffsetX(16)
            .setSloganOffsetY(sloganOffsetYDP)
            //一键登录按钮
            .setLogBtnText(getString(R.string.label_auth_login))
            .setLogBtnTextSize(17)
            .setLogBtnTextBold(true)
            .setLogBtnWidth(343)
            .setLogBtnHeight(44)
            .setLogBtnTextColor(ResourcesCompat.getColor(resources, R.color.color_ffffff, null))
            .setLogBtnImgPath("bg_btn_login")
            //隐私一
            .setAppPrivacyOne(
                getString(R.string.user_info_protect_agreement),
                "https://static.app.example/resource/pages/documents/privacy_protection_policy.html?v=1"
            )
            //隐私二
            .setAppPrivacyTwo(
                getString(R.string.user_registration_agreement),
                "https://static.app.example/resource/pages/documents/privacy_protection_policy.html?v=1"
            )
            //协议栏文字色
            .setAppPrivacyColor(
                ResourcesCompat.getColor(resources, R.color.color_999999, null),
                ResourcesCompat.getColor(resources, R.color.color_4367C7, null)
            )
            //隐私协议checkBox
            .setPrivacyState(true)
            .setPrivacyTextSize(10)
            .setPrivacyCheckboxSize(12)
            //隐私页导航栏颜色
            .setPrivacyNavColor(ResourcesCompat.getColor(resources, R.color.color_47b579, null))
            .setPrivacyStatusBarColorWithNav(true)
            //登录按钮Y偏移
            .setLogBtnOffsetY(logBtnOffsetYDP)
            .setLoadingView(setLoadingViewLayout(), setLoadAnimation())
            .setPrivacyCheckboxHidden(true)
            //授权登录页面进入动画效果
            //授权登录页面退出动画效果
            .setNeedStartAnim(true)
            .setNeedCloseAnim(true)
            //头部
            .addCustomView(setTopLayout(), false, { context, view -> })
            .addCustomView(setAccountLayout(layoutOffsetDp), true, { context, view ->

                mViewModel.resultCode.value = 1024
                // The callbacks attached with flag true each record their own code and then
                // dismiss the page. The views attached with false have empty callbacks.
                JVerificationInterface.dismissLoginAuthActivity()

            })
            .addCustomView(setOtherNumLayout(layoutOffsetDp), true, { context, view ->
                mViewModel.resultCode.value = 1025
                JVerificationInterface.dismissLoginAuthActivity()

            })
            //关闭
            .addCustomView(setCloseLayout(), true, { context, view ->
                mViewModel.resultCode.value = 1026
                JVerificationInterface.dismissLoginAuthActivity()
            })
            .addCustomView(setOtherTitleLayout(otherOffsetDp), false, { context, view ->

            })
            .addCustomView(
                setWeChatLayout(weChatOffsetDp),
                false,
                { context: Context?, view: View? -> })

        return builder.build()
    }

    /**
     * Builds the header: a bold 18sp centered title, 180dp tall, with 16dp left and right margins.
     * Under it sits a left-aligned 16sp subtitle with a 16dp left margin and a 150dp top margin,
     * so it lands inside the title's height.
     */
    private fun setTopLayout(): RelativeLayout {

        val loginTitle = TextView(context)
        loginTitle.text = getString(R.string.login_title)
        loginTitle.gravity = Gravity.CENTER
        loginTitle.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_333333,
                null
            )
        )
        loginTitle.textSize = 18F
        loginTitle.typeface = Typeface.DEFAULT_BOLD
        // context!! throws if the fragment is detached. Because this builder runs from initView, a
        // context is expected here.
        loginTitle.height = dp2Pix(context!!, 180f)

        val titleMartin = dp2Pix(context!!, 16f)
        loginTitle.layoutParams = setLoginLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.CENTER_HORIZONTAL,
            titleMartin,
            0,
            dp2Pix(context!!, 16f),
            0
        )


        val loginSubtitle = TextView(context)
        loginSubtitle.text = getString(R.string.login_subtitle)
        loginSubtitle.textSize = 16F
        loginSubtitle.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_555555,
                null
            )
        )
        val subtitleTop = dp2Pix(requireContext(), 150f)

        loginSubtitle.layoutParams = setLoginLayout(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.ALIGN_PARENT_LEFT,
            titleMartin,
            subtitleTop,
            0,
            0
        )

        val rootView = RelativeLayout(context)
        rootView.addView(loginTitle)
        rootView.addView(loginSubtitle)

        return rootView
    }

    /**
     * Builds the left-aligned prompt for using another number: a 16dp left margin and a top margin
     * of layoutOffset dp. If context is null the chained lets yield null layoutParams.
     */
    private fun setOtherNumLayout(layoutOffset: Int): TextView {
        val otherNumLayout = TextView(context)
        otherNumLayout.text = getString(R.string.login_other_num_tip)
        otherNumLayout.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_1052f7,
                null
            )
        )
        otherNumLayout.layoutParams = context?.let {
            dp2Pix(it, 16f)
        }?.let {
            setLoginLayout(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_LEFT,
                it,
                dp2Pix(requireContext(), layoutOffset.toFloat()),
                0,
                0
            )
        }
        return otherNumLayout
    }

    /**
     * Mirrors setOtherNumLayout on the right side, with a 16dp right margin and the same top
     * offset. Both views therefore sit on one line at layoutOffset dp.
     */
    private fun setAccountLayout(layoutOffset: Int): TextView {
        val otherNumLayout = TextView(context)
        otherNumLayout.text = getString(R.string.login_name_title)
        otherNumLayout.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_1052f7,
                null
            )
        )
        // If context is null this let is skipped and layoutParams is set to null.
        otherNumLayout.layoutParams = context?.let {
            setLoginLayout(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_RIGHT,
                0,
                dp2Pix(it, layoutOffset.toFloat()),
                dp2Pix(context!!, 16f),
                0
            )
        }
        return otherNumLayout
    }

    /**
     * Builds a full-width centered caption pinned to the parent's bottom. Its bottom margin is
     * layoutOffset dp, so it sits above the WeChat icon, which uses a smaller offset.
     */
    private fun setOtherTitleLayout(layoutOffset: Int): TextView {
        val titleText = TextView(activity)
        titleText.text = getString(R.string.login_other)
        titleText.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_555555,
                null
            )
        )
        titleText.gravity = Gravity.CENTER
        titleText.textSize = 14F

        // Stays null when context is null, and the let below then leaves layoutParams null.
        val titleTextMarginBottom = context?.let { dp2Pix(it, layoutOffset.toFloat()) }
        titleText.layoutParams = titleTextMarginBottom?.let {
            setLoginLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                0,
                0,
                0,
                it
            )
        }
        return titleText
    }


    /**
     * Builds a full-width, bottom-aligned icon with a bottom margin of layoutOffset dp. It is
     * attached with flag false and an empty callback.
     */
    private fun setWeChatLayout(layoutOffset: Int): ImageView {
        val weChatLayout = ImageView(context)
        weChatLayout.setImageResource(R.mipmap.icon_wechat)
        weChatLayout.layoutParams = context?.let {
            setLoginLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.ALIGN_PARENT_BOTTOM,
                0,
                0,
                0,
                dp2Pix(it, layoutOffset.toFloat())
            )
        }
        return weChatLayout
    }

    /**
     * 登录时显示的加载视图
     *
     * @return LoadingView
     */
    private fun setLoadingViewLayout(): ImageView {
        // The image is centered in its parent. It is passed to setLoadingView together with the
        // animation from setLoadAnimation.
        val loadImage = ImageView(context)
        loadImage.setImageResource(R.drawable.umcsdk_load_dot_white)
        val loadImageLayoutParams = setLoginLayout(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.CENTER_IN_PARENT,
            0,
            0,
            0,
            0
        )
        loadImage.layoutParams = loadImageLayoutParams
        return loadImage
    }


    private fun setLoadAnimation(): Animation {
        return AnimationUtils.loadAnimation(context, R.anim.umcsdk_anim_loading)
    }

    /**
     * Builds the top-left close icon. Its callback in getPortraitConfig records 1026 and dismisses
     * the page.
     */
    private fun setCloseLayout(): ImageView {
        val weChatLayout = ImageView(context)
        weChatLayout.setImageResource(R.mipmap.track_close)
        // Padding of 20, 20, 30 and 20 dp makes the touch area larger than the icon image.
        weChatLayout.setPadding(
            dp2Pix(requireContext(), 20f),
            dp2Pix(requireContext(), 20f),
            dp2Pix(requireContext(), 30f),
            dp2Pix(requireContext(), 20f)
        )

        val topY = dp2Pix(requireContext(), 12f)
        weChatLayout.layoutParams = setLoginLayout(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.ALIGN_PARENT_LEFT,
            0,
            topY,
            0,
            0
        )
        return weChatLayout
    }

    /**
     * Builds wrap or match params that carry exactly one RelativeLayout rule plus four pixel
     * margins. Every custom view here gets its position from this helper.
     */
    private fun setLoginLayout(
        width: Int, height: Int,
        layoutLocation: Int, left: Int, top: Int, right: Int, bottom: Int
    ): RelativeLayout.LayoutParams {
        val loginLayoutParams = RelativeLayout.LayoutParams(width, height)
        // The rule is a verb such as ALIGN_PARENT_LEFT or CENTER_IN_PARENT; RelativeLayout.TRUE
        // turns it on for this view.
        loginLayoutParams.addRule(layoutLocation, RelativeLayout.TRUE)
        loginLayoutParams.setMargins(left, top, right, bottom)
        return loginLayoutParams
    }


    /**
     * 将dp转为像素
     *
     * @param context Context
     * @param dp      dp像素
     * @return dp对应的像素值
     */
    private fun dp2Pix(context: Context, dp: Float): Int {
        // If reading the density throws, value keeps the raw dp, so the return value is unscaled
        // and truncated.
        var value = dp
        try {
            val scale = context.resources.displayMetrics.density
            // The +0.5 rounds to the nearest pixel before truncation: 16dp at density 2.75 gives
            // 44.5, which becomes 44.
            value = dp * scale + 0.5f
        } catch (e: Exception) {
        }
        return value.toInt()
    }


    /**
     * Inverse of dp2Pix, with the same +0.5 rounding. Unlike dp2Pix, it has no try/catch.
     */
    private fun px2dp(context: Context, pxValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}

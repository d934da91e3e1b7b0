/*
 * Runs a two-step screen that authorizes withdrawals, first by WeChat login and then by ID card
 * details. initObserver asks the view model for the user's wallet, copies any saved authorization,
 * ID number and photo URLs from it, and then inflates the WeChat step. The WeChat SDK reply
 * arrives as a "wxAuth" bus event, and its code is passed to wxLogin. The Next button swaps in the
 * identity step, where photos go through a permission check, the Matisse picker, compression and
 * upload. The Complete button starts an ID check, and a passing check submits the account, which
 * closes the page when the view model reports 1.
 */
package com.torridex.person.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import cc.shinichi.library.ImagePreview
import cc.shinichi.library.tool.ui.ToastUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jeremyliao.liveeventbus.LiveEventBus
import com.torridex.person.R
import com.torridex.person.event.WXAuthEvent
import com.torridex.person.viewmodel.WithdrawAuthViewModel
import com.torridex.xjy.utils.ImageUtils
import com.torridex.xjy.utils.callback.CompressPictureCallback
import com.torridex.xjy.utils.ext.navigateUp
import com.tbruyelle.rxpermissions3.RxPermissions
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.helper.UserInfoHelper

import java.io.File
import java.lang.ref.SoftReference

import unnamed.getStatusBarHeight

class WithdrawAuthFragment : BaseFragment<WithdrawAuthViewModel>() {
    private lateinit var mIWXAPI: IWXAPI

    private var wxViewStubInflate: View? = null
    private var identityView: View? = null

    private var mIvAuthStatus: AppCompatImageView? = null
    private var mTvAuthStatus: TextView? = null

    private var mIvLicenceBack: ImageView? = null
    private var mIvLicenceFace: ImageView? = null
    private var mTvUpLoadBack: TextView? = null
    private var mTvUpLoadFace: TextView? = null
    private var mTvSFZNumber: EditText? = null
    private var mTvErrorDes: TextView? = null

    companion object {
        /**
         * These request codes identify the back (national emblem) and face photos. They pass
         * through the picker, compression and upload, and are then compared with
         * mViewModel.pictureType to decide which image view gets the uploaded URL.
         */
        const val ID_CARD_BACK_REQUEST_CODE = 10002
        const val ID_CARD_FACE_REQUEST_CODE = 10003
    }

    override fun layoutId(): Int {
        return R.layout.mine_fragment_withdraw_auth
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The status bar height is only read after the first layout pass. The listener sizes the
        // placeholder view to that height and then removes itself, so later layout passes do not
        // set it again.
        requireView().findViewById<View>(R.id.status_bar).viewTreeObserver.addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val statusBar: View = requireView().findViewById<View>(R.id.status_bar)
                    val layoutParams: ViewGroup.LayoutParams = statusBar.layoutParams
                    layoutParams.height = requireContext().getStatusBarHeight()
                    requireView().findViewById<View>(R.id.status_bar).layoutParams = layoutParams
                    requireView().findViewById<View>(
                        R.id.status_bar
                    ).viewTreeObserver.removeOnGlobalLayoutListener(this)
                }

            })
        requireView().findViewById<AppCompatImageView>(R.id.iv_back).setOnClickListener {
            checkBack()
        }
        (requireView().findViewById<LinearLayout>(R.id.ll_container)).isFocusableInTouchMode = true
        requireView().findViewById<LinearLayout>(R.id.ll_container).requestFocus()
        requireView().findViewById<LinearLayout>(R.id.ll_container)
            .setOnKeyListener { _, keyCode, event ->
                if (KeyEvent.ACTION_UP == event.action && keyCode == KeyEvent.KEYCODE_BACK) {
                    checkBack()
                    true
                } else {
                    false
                }
            }
    }

    override fun initObserver() {
        // mIWXAPI is lateinit and is set only here, so wechatAuth works only after initObserver
        // has run.
        mIWXAPI = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false)
        mViewModel.userWallet()
        // A wallet result only sets view-model fields that are present: wechatAuthorization 1
        // becomes "1", and a null idNo or photo URL keeps the current value. The WeChat step is
        // inflated even when the result itself is null.
        mViewModel.userWalletResult.observe(this, {
            it?.let { result ->
                if (result.wechatAuthorization == 1) {
                    mViewModel.wechatAuthorization = "1"
                }
                result.idNo?.let { idNo ->
                    mViewModel.idNo = idNo
                }
                result.idFrontUrl?.let { idFontUrl ->
                    mViewModel.mIdCardFaceUrl = idFontUrl
                }
                result.idBackUrl?.let { idBackUrl ->
                    mViewModel.mIdCardBackUrl = idBackUrl
                }
            }

            wxViewStubInflate()
        })

        // Each upload sends a single file, so only the first returned URL is used. It is stored as
        // the face or back URL, and Glide shows it with a placeholder and a 10% thumbnail.
        mViewModel.pictureUrlsLiveData.observe(this, { imageList ->
            imageList?.let {
                if (mViewModel.pictureType == ID_CARD_FACE_REQUEST_CODE) {
                    mViewModel.mIdCardFaceUrl = imageList[0]
                    this@WithdrawAuthFragment.context?.run {
                        Glide.with(this).asDrawable().load(mViewModel.mIdCardFaceUrl)
                            .apply(
                                RequestOptions()
                                    .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                    .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                    .dontAnimate()
                            )
                            .thumbnail(0.1f).into(SoftReference(mIvLicenceFace!!).get()!!)
                    }
                } else if (mViewModel.pictureType == ID_CARD_BACK_REQUEST_CODE) {
                    mViewModel.mIdCardBackUrl = imageList[0]
                    this@WithdrawAuthFragment.context?.run {
                        Glide.with(this).asDrawable().load(mViewModel.mIdCardBackUrl)
                            .apply(
                                RequestOptions()
                                    .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                    .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                                    .dontAnimate()
                            )
                            .thumbnail(0.1f).into(SoftReference(mIvLicenceBack!!).get()!!)
                    }
                }
            }
        })

        // Only the value 1 means the account was bound. Any other value keeps the user on the
        // page.
        mViewModel.successLiveData.observe(this, {
            it?.let {
                if (it == 1) {
                    //绑定账号成功，返回上一页
                    navigateUp()
                }
            }
        })

        // A null message means the ID number check passed. A non-null message is shown through the
        // mine_des_error format string and blocks submission. After a pass, checkDataInfo must
        // still find the ID number and both photo URLs before editTradePrivateAccounts runs with
        // the current user id.
        mViewModel.successIdCardMsgLiveData.observe(this, {
            if (it != null) {
                mTvErrorDes?.let { errorDesTextView ->
                    errorDesTextView.visibility = View.VISIBLE
                    mTvErrorDes!!.text = resources.getString(R.string.mine_des_error, it)
                }
            } else {
                mTvErrorDes?.visibility = View.GONE
                if (checkDataInfo())
                    mViewModel.editTradePrivateAccounts(
                        UserInfoHelper.getUserId()
                    )
            }

        })

        // The openId and unionId are always stored. The screen shows the authorized state only
        // when the latest wxAuth event had error code 0. That code is set before wxLogin is
        // called, so it is already current when this result arrives.
        mViewModel.wxLoginResultLiveData.observe(this, {
            it?.let {
                mViewModel.wxOpenId = it.openId
                mViewModel.wxUnionId = it.unionId
                if (mViewModel.wxAuthErrCode == 0) {
                    mIvAuthStatus!!.setImageResource(R.mipmap.icon_auth)
                    mTvAuthStatus!!.text = resources.getString(R.string.mine_auth)
                    mViewModel.wechatAuthorization = "1"
                    requireView().findViewById<TextView>(R.id.wxAuthText).text = "微信重新授权"
                }
            }
        })

        // Any non-OK error code (the user refused or cancelled) resets the status to unauthorized
        // and stops there. An OK reply carries a login code only when it is a SendAuth.Resp.
        LiveEventBus.get("wxAuth", WXAuthEvent::class.java).observe(this, {
            mViewModel.wxAuthErrCode = it.resp.errCode
            if (it.resp.errCode != BaseResp.ErrCode.ERR_OK) {
                //用户拒绝授权、取消授权
                mIvAuthStatus!!.setImageResource(R.mipmap.icon_unauth)
                mTvAuthStatus!!.text = resources.getString(R.string.mine_unauth)
                return@observe
            }
            if (it.resp is SendAuth.Resp) {//需判断是否是登录认证返回的resp对象
                val resp: SendAuth.Resp = it.resp as SendAuth.Resp
                val code = resp.code
                mViewModel.wxLogin(code)
            }
        })
    }

    /**
     * Back walks through two steps. From the identity step it returns to the WeChat step and
     * resets the step indicator. From the WeChat step it leaves the page. Before the wallet result
     * arrives, wxViewStubInflate is null and back also leaves the page.
     */
    private fun checkBack() {
        if (wxViewStubInflate == null || wxViewStubInflate!!.visibility == View.VISIBLE) {
            navigateUp()
        } else {
            wxViewStubInflate!!.visibility = View.VISIBLE
            identityView!!.visibility = View.GONE
            requireView().findViewById<AppCompatImageView>(R.id.iv_identity_auth)
                .setImageResource(R.mipmap.icon_withdraw_unselected)
            requireView().findViewById<TextView>(R.id.tv_identity_auth).setTextColor(
                resources.getColor(
                    R.color.color_D8D8D8
                )
            )
        }
    }

    /**
     * ViewStub.inflate removes the stub from the layout, so the lookup returns null on later calls
     * and the view inflated earlier is kept. A repeated wallet result therefore refreshes the
     * status views without inflating again.
     */
    private fun wxViewStubInflate() {
        wxViewStubInflate =
            if (requireView().findViewById<ViewStub>(R.id.vs_wx) != null)
                requireView().findViewById<ViewStub>(R.id.vs_wx)
                    .inflate() else wxViewStubInflate


        mIvAuthStatus = wxViewStubInflate?.findViewById(R.id.iv_auth_status)
        mTvAuthStatus = wxViewStubInflate?.findViewById(R.id.tv_auth_status)
        // For a user who is already authorized, this shows the authorized icon and text and
        // relabels the button for re-authorizing.
        if (mViewModel.wechatAuthorization == "1") {
            mIvAuthStatus!!.setImageResource(R.mipmap.icon_auth)
            mTvAuthStatus!!.text = resources.getString(R.string.mine_auth)

            requireView().findViewById<TextView>(R.id.wxAuthText).text = "微信重新授权"

        }
        // The click listeners are set again on every call, and each new listener replaces the old
        // one.
        wxViewStubInflate?.run {
            findViewById<LinearLayout>(R.id.ll_wx_auth)?.setOnClickListener {
                wechatAuth()
            }
            findViewById<Button>(R.id.btn_next)?.setOnClickListener {
                idCardViewStubInflate()
            }
        }
    }

    /**
     * 拉起微信授权
     */
    private fun wechatAuth() {
        // The snsapi_userinfo scope asks WeChat for the user's profile, and the state string is
        // echoed back in the response. The reply reaches this screen only through the "wxAuth" bus
        // event.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "wechat_sdk_demo_test"
        mIWXAPI.sendReq(req)
    }

    /**
     * Switches to the identity step: it hides the WeChat view and marks the identity indicator as
     * selected with white text.
     */
    private fun idCardViewStubInflate() {
        wxViewStubInflate?.run {
            wxViewStubInflate!!.visibility = View.GONE
        }
        requireView().findViewById<AppCompatImageView>(R.id.iv_identity_auth)
            .setImageResource(R.mipmap.icon_withdraw_selected)
        requireView().findViewById<TextView>(R.id.tv_identity_auth)
            .setTextColor(resources.getColor(R.color.white))
        // The first visit inflates the stub. After that the stub is gone from the layout, and the
        // existing identity view is shown again.
        if (requireView().findViewById<ViewStub>(R.id.vs_identity) != null)
            identityView =
                requireView().findViewById<ViewStub>(R.id.vs_identity).inflate() else identityView!!.visibility =
            View.VISIBLE

        // The views are looked up again on each visit, and the fields then point at the single
        // identity view inflated earlier.
        mIvLicenceBack = identityView?.findViewById(R.id.iv_licence_back)
        mIvLicenceFace = identityView?.findViewById(R.id.iv_licence_face)
        mTvUpLoadBack = identityView?.findViewById(R.id.tv_upload_back)
        mTvUpLoadFace = identityView?.findViewById(R.id.tv_upload_face)
        mTvSFZNumber = identityView?.findViewById(R.id.tv_sfz)
        mTvErrorDes = identityView?.findViewById(R.id.tv_error_des)
        identityView?.run {
            findViewById<Button>(R.id.btn_complete)?.setOnClickListener {
                // The trimmed ID number is sent for checking, and the outcome comes back on
                // successIdCardMsgLiveData.
                mViewModel.idCodeCompare(mTvSFZNumber?.text.toString().trim())
            }
        }
        //设置身份证首页图片
        if (mViewModel.mIdCardFaceUrl.isNotBlank()) {
            this@WithdrawAuthFragment.context?.run {
                Glide.with(this).asDrawable().load(mViewModel.mIdCardFaceUrl)
                    .apply(
                        RequestOptions()
                            .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .dontAnimate()
                    )
                    .thumbnail(0.1f).into(SoftReference(mIvLicenceFace!!).get()!!)
            }
        }
        if (mViewModel.mIdCardBackUrl.isNotBlank()) {
            this@WithdrawAuthFragment.context?.run {
                Glide.with(this).asDrawable().load(mViewModel.mIdCardBackUrl)
                    .apply(
                        RequestOptions()
                            .error(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .placeholder(com.lanrenia.baselibrary.R.mipmap.video_item_empty)
                            .dontAnimate()
                    )
                    .thumbnail(0.1f).into(SoftReference(mIvLicenceBack!!).get()!!)
            }
        }
        // Prefills the ID number saved in the view model. Otherwise the field keeps what the user
        // typed.
        if (mViewModel.idNo.isNotBlank()) {
            mTvSFZNumber?.setText(mViewModel.idNo)
        }

        // The upload labels always start a new pick. A tap on an image previews the current photo
        // if a URL exists, and only starts a pick when there is none.
        mTvUpLoadBack?.setOnClickListener {
            //上传国徽照片
            checkPermissionRW(ID_CARD_BACK_REQUEST_CODE)
        }
        mIvLicenceBack?.setOnClickListener {
            //上传国徽照片
            if (mViewModel.mIdCardBackUrl.isBlank()) {
                checkPermissionRW(ID_CARD_BACK_REQUEST_CODE)

            } else {
                showPicture(mViewModel.mIdCardBackUrl)
            }
        }
        mTvUpLoadFace?.setOnClickListener {
            //上传身份证正面照片
            checkPermissionRW(ID_CARD_FACE_REQUEST_CODE)

        }

        mIvLicenceFace?.setOnClickListener {
            //上传身份证正面照片
            if (mViewModel.mIdCardFaceUrl.isBlank()) {
                checkPermissionRW(ID_CARD_FACE_REQUEST_CODE)
            } else {
                showPicture(mViewModel.mIdCardFaceUrl)

            }
        }
    }

    /**
     * The photo opens full screen through ImagePreview, with its download button hidden.
     */
    private fun showPicture(url: String) {
        activity?.run {
            ImagePreview.getInstance().setContext(this).setImage(url).setShowDownButton(false)
                .start()

        }
    }

    //检查读写及相机权限
    private fun checkPermissionRW(requestCode: Int) {
        // RxPermissions emits a single true only when all three permissions are granted. If any is
        // denied, nothing happens and the picker does not open.
        val permissionSet = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
        RxPermissions(requireActivity())
            .request(*permissionSet)
            .subscribe { permissionResult ->
                if (permissionResult) {
                    selectImage(requestCode)
                }
            }
    }

    /**
     * Opens the picker the filing documents use (one image, camera offered); the pick comes back
     * to onActivityResult under requestCode.
     */
    private fun selectImage(requestCode: Int) {
        Matisse.from(this)
            .choose(MimeType.ofImage())
            .capture(true)
            .captureStrategy(CaptureStrategy(true, "com.torridex.xjy.fileprovider"))
            .maxSelectable(1)
            .forResult(requestCode)
    }

    /**
     * Only RESULT_OK is handled. The picked photo's path starts compress-then-upload under the same
     * request code, and the upload result is routed back by mViewModel.pictureType.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // An idCardNum extra is used only for the back-photo request code. When present, it
            // fills both the view model and the ID number field.
            val idCardNum = data?.getStringExtra("idCardNum")
            // maxSelectable is 1, so the first path is the whole selection. With no path, nothing
            // is uploaded.
            val uriPath = Matisse.obtainPathResult(data).firstOrNull()

            uriPath?.let {
                compressPicture(it, requestCode)
            }

            when (requestCode) {
                ID_CARD_BACK_REQUEST_CODE -> {
                    if (idCardNum != null) {
                        mViewModel.idNo = idCardNum
                        mTvSFZNumber!!.setText(idCardNum)
                    }
                }
            }
        }
    }

    /**
     * 压缩图片
     */
    private fun compressPicture(uriPath: String, type: Int) {
        // A null compressed file skips the upload. The request code passes through unchanged as
        // the upload type.
        ImageUtils.compressPicture(context, uriPath, object : CompressPictureCallback() {
            override fun compressSuccess(file: File?) {
                file?.let {
                    uploadPicture(type, file)
                }
            }
        })

    }

    /**
     * 上传图片
     */
    private fun uploadPicture(type: Int, file: File) {
        // uploadFiles takes a list, and here it always holds exactly one file, which is why the
        // observer reads only the first URL.
        val list: MutableList<File> = mutableListOf()
        list.add(file)
        mViewModel.uploadFiles(type, list)
    }

    //检查身份证信息是否填写完整
    private fun checkDataInfo(): Boolean {

        // The checks run in a fixed order: ID number, then face photo, then back photo. The first
        // blank value shows its toast and returns false. For example, with an ID number entered
        // but no photos, only the face-photo toast appears.
        if (mViewModel.idNo.isBlank()) {
            ToastUtil.getInstance()._long(context, "请输入身份证号")
            return false
        }
        if (mViewModel.mIdCardFaceUrl.isBlank()) {
            ToastUtil.getInstance()._long(context, "请选择人像照片")
            return false
        }
        if (mViewModel.mIdCardBackUrl.isBlank()) {
            ToastUtil.getInstance()._long(context, "请选择国徽照片")
            return false
        }
        return true
    }
}

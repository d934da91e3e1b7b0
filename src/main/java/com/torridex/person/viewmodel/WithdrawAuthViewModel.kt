/*
 * Backs the withdrawal-account authorization screen by uploading ID-card images, checking an ID
 * number, exchanging a WeChat code, loading the wallet and saving the account. Each method sends
 * one network call through the base request helper and posts its success or failure to a LiveData
 * the screen observes. The ID number, image URLs, WeChat ids and authorization flag wait in
 * mutable fields until editTradePrivateAccounts packs them into one request, so that call should
 * run after the others have filled them.
 */
package com.torridex.person.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torridex.xjy.lib_net.getApiService
import com.torridex.xjy.lib_net.model.mine.request.IdCodeCompareRequest
import com.torridex.xjy.lib_net.model.mine.request.TradePrivateAccountsRequest
import com.torridex.xjy.lib_net.model.mine.request.UserWalletRequest
import com.torridex.xjy.lib_net.model.mine.request.WXLoginRequest
import com.torridex.xjy.lib_net.model.mine.result.UserWalletResult
import com.torridex.xjy.lib_net.model.mine.result.WXLoginResult
import com.lanrenia.baselibrary.base.ext.request
import com.lanrenia.baselibrary.base.helper.UserInfoHelper
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class WithdrawAuthViewModel(
    application: Application
) : BaseViewModel(application) {

    /**
     * Receives the uploaded file URLs on success and null on failure.
     */
    val pictureUrlsLiveData = MutableLiveData<List<String>>()

    /**
     * Inverted meaning: null signals a passed ID check, while a non-null value is the server's
     * error message.
     */
    var successIdCardMsgLiveData = MutableLiveData<String>()
    /**
     * Set to 1 when the account save succeeds and 0 when it fails.
     */
    var successLiveData = MutableLiveData<Int>()
    val wxLoginResultLiveData = MutableLiveData<WXLoginResult>()
    val userWalletResult = MutableLiveData<UserWalletResult>()

    var wechatAuthorization = "0"
    var mIdCardFaceUrl = ""
    var mIdCardBackUrl = ""

    /**
     * Stays -1 until an upload succeeds, then tells observers which image the latest URLs belong
     * to.
     */
    var pictureType = -1

    var idNo = ""

    var wxUnionId = ""
    var wxOpenId = ""

    var wxAuthErrCode: Int = 1

    /**
     * 多文件上传
     */
    fun uploadFiles(type: Int, pictureFiles: List<File>?) {
        val fileParts = arrayListOf<MultipartBody.Part>()
        if (pictureFiles != null) {
            // A null list leaves fileParts empty, and the upload request is still sent with no
            // files.
            fileParts.addAll(filesToMultipartBodyParts("image/*", pictureFiles))
        }
        request({ getApiService().uploadMediaComchinfo(fileParts) }, {
            // Set before the URLs are posted, so an observer reading pictureType sees the type
            // that matches those URLs.
            pictureType = type
            pictureUrlsLiveData.value = it
        }, {
            pictureUrlsLiveData.value = null
        }, true)
    }

    /**
     * 身份证验证
     */
    fun idCodeCompare(idCardNumber: String) {
        // 身份证号码
        idNo = idCardNumber
        request({
            getApiService().idCodeCompare(IdCodeCompareRequest(idNo, UserInfoHelper.getUserId()))
        }, {
            // A successful comparison clears the message to null rather than posting a text.
            successIdCardMsgLiveData.value = null
        }, {
            successIdCardMsgLiveData.value = it.errorMsg
        })
    }

    /**
     * 新增/编辑提现账户
     */
    fun editTradePrivateAccounts(coachId: String) {
        request(
            {
                // Sends the current field values, so an unset field goes out as its default, such
                // as an empty string or "0" for wechatAuthorization.
                getApiService().editTradePrivateAccounts(
                    TradePrivateAccountsRequest(
                        idNo,
                        mIdCardFaceUrl,
                        mIdCardBackUrl,
                        wechatAuthorization,
                        coachId,
                        wxUnionId,
                        wxOpenId
                    )
                )
            },
            {
                successLiveData.value = 1
            },
            {
                successLiveData.value = 0
                // Failure also posts the error text to the shared error tip, while the 0 above
                // lets the screen react to the failure.
                baseErrorTip.value = it.errorMsg
            },
            true
        )
    }

    /**
     * 微信登录
     */
    fun wxLogin(code: String) {
        request(
            {
                getApiService().wechatLogin(
                    WXLoginRequest(code)
                )
            },
            {
                wxLoginResultLiveData.value = it
            },
            {
                // Failure posts null with no error tip, so observers must treat null as a failed
                // login.
                wxLoginResultLiveData.value = null
            },
            true
        )
    }

    /**
     * 查询用户信息(提现账户)
     */
    fun userWallet() {
        request(
            {
                getApiService().userWallet(
                    UserWalletRequest(
                        UserInfoHelper.getUserId()
                    )
                )
            },
            {
                userWalletResult.value = it
            },
            {
                userWalletResult.value = null
                baseErrorTip.value = it.errorMsg
            }
        )
    }


    // Helper function to convert file list to a list of multipart body parts
    private fun filesToMultipartBodyParts(
        type: String,
        files: List<File>
    ): List<MultipartBody.Part> {
        // Each file becomes one part under the same form field "files", keeping its own file name,
        // so two files give two parts named "files".
        val list = ArrayList<MultipartBody.Part>(files.size)
        files.forEach { file ->
            val requestFile: RequestBody =
                file.asRequestBody(type.toMediaTypeOrNull()) // 将文件转成RequestBody
            val imgPart: MultipartBody.Part =
                MultipartBody.Part.createFormData("files", file.name, requestFile)
            list.add(imgPart)
        }
        return list
    }
}

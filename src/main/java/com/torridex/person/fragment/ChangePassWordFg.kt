/*
 * Changes the user's password. Each of the three inputs copies its latest text into the view
 * model, and the confirm button asks the view model to submit. When isChanged emits true, the
 * stored userId is cleared and the screen closes. Any error tip is shown as a short toast.
 */
package com.torridex.person.fragment

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import cc.shinichi.library.tool.ui.ToastUtil
import com.torridex.person.R
import com.torridex.person.viewmodel.ChangePassWordVM
import com.torridex.xjy.utils.DataStoreUtils
import com.torridex.xjy.utils.ext.afterTextChange
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import kotlinx.android.synthetic.main.fragment_change_password.*

class ChangePassWordFg :BaseFragment<ChangePassWordVM>(){

    override fun layoutId(): Int {
        return R.layout.fragment_change_password
    }

    override fun initView(savedInstanceState: Bundle?) {
        initListener()
    }

    private fun initListener() {
        // The view model fields always hold the latest text, so changePassword sees whatever was
        // typed when confirm is tapped.
        etOldPwdInput.afterTextChange {
            mViewModel.password = it
        }
        etNewPwdInput.afterTextChange {
            mViewModel.newPassWord = it
        }
        etNewPwdInputAgain.afterTextChange {
            mViewModel.newPassWordAgain = it
        }
        tvConfirm.setOnClickListener {
            mViewModel.changePassword()
        }
    }


    override fun initObserver() {
        super.initObserver()
        mViewModel.isChanged.observe(this){
            // A false emission is ignored, which leaves the user on this screen.
            if (it){
                // 清除本地数据
                DataStoreUtils.clearSome("userId")
                findNavController().popBackStack()
            }
        }
        mViewModel.baseErrorTip.observe(this){
            ToastUtil.getInstance()._short(context,it)
        }

    }
}

/*
 * Bottom-sheet dialog that inflates bottom_layout against HomeViewModel and does no view setup of
 * its own. newInstance creates it with a one-entry argument bundle stored under KEY.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import com.lanrenia.baselibrary.base.fragment.BaseBottomDialogFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.HomeViewModel

class CreateBottomDialog : BaseBottomDialogFragment<HomeViewModel>() {
    override fun layoutId(): Int {
        return R.layout.bottom_layout
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    companion object {
        const val KEY = "key"

        fun newInstance(data: String): CreateBottomDialog {
            val fragment = CreateBottomDialog()
            val args = Bundle()
            args.putString(KEY, "123")
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Bottom sheet that lets the user pick one license type from a grid of labels and hands the choice
 * to an OnSureClickListener. newInstance passes the list and the currently chosen type through
 * fragment arguments. initData builds one label per entry and preselects the matching one; when
 * the list is empty, it asks the view model to load licenses for the stored school and rebuilds
 * the grid when they arrive. The grid's single-select listener tracks the choice in selectType,
 * which is reported when the sure button is tapped.
 */
package com.lanrenia.module_home

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import com.torridex.widget.library.callback.OnSingleSelectListener
import com.torridex.widget.library.widget.SelectGridLayout
import com.torridex.xjy.lib_net.model.intent.request.IntentLicenseRequest
import com.torridex.xjy.utils.DataStoreUtils
import com.lanrenia.baselibrary.base.fragment.BaseBottomDialogFragment
import com.lanrenia.module_home.viewmodel.ClassIntroductionViewModel

import java.io.Serializable

class SelectLicenseBottomDialog : BaseBottomDialogFragment<ClassIntroductionViewModel>() {
    private var onSureClickListener: OnSureClickListener? = null
    /**
     * Holds the text of the last selected label and stays empty until the select listener fires.
     */
    private var selectType = ""

    companion object{
        const val LICENSE_LIST = "licenseList"
        const val TITLE_LICENSE_TYPE = "titleLicenseType"
        fun newInstance(licenseList :List<String>, titleLicenseType :String): SelectLicenseBottomDialog {
            val dialog = SelectLicenseBottomDialog()
            val bundle = Bundle()
            // The list is stored as Serializable, and initData casts it back to
            // MutableList<String>.
            bundle.putSerializable(LICENSE_LIST, licenseList as Serializable)
            bundle.putString(TITLE_LICENSE_TYPE,titleLicenseType)
            dialog.arguments = bundle
            return dialog
        }
    }
    override fun layoutId(): Int {
        return  R.layout.layout_dialog_license_bottom
    }

    override fun initView(savedInstanceState: Bundle?) {

    }
    override fun initData() {
        super.initData()
        val serializable = arguments?.getSerializable(LICENSE_LIST)
        val licenseList: MutableList<String> = serializable as MutableList<String>
        val titleLicenseType: String? = arguments?.getString(TITLE_LICENSE_TYPE)
        if (licenseList.isEmpty()) {
            // The school id comes from DataStoreUtils with an empty default. The result reaches
            // the grid only through the license observer below.
            mViewModel.getLicense(IntentLicenseRequest(DataStoreUtils.getSyncData("schoolId", "")))
        } else {
            licenseList.forEachIndexed { index, s ->
                view!!.findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType).addView(getLabel(s))
            }
            view!!.findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType)
                .setSingleSelectIndex(licenseList.indexOf(titleLicenseType))
        }

        // Each emission replaces all labels and preselects by titleLicenseType, the same way as
        // the branch that uses the argument list.
        mViewModel.license.observe(this, Observer {
            view!!.findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType).removeAllViews()
            it.forEachIndexed { index, s ->
                view!!.findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType).addView(getLabel(s))
            }
            view!!.findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType)
                .setSingleSelectIndex(it.indexOf(titleLicenseType))
        })

        view!!.findViewById<SelectGridLayout>(R.id.selectLayoutLicenseType).setOnSingleSelectListener(object :OnSingleSelectListener{

            override fun onSelected(view: View?, index: Int, subIndex: Int) {
                selectType = (view as TextView).text.toString()
            }

        })
        view!!.findViewById<TextView>(R.id.tvSure).setOnClickListener {
            // onSure receives selectType, so it gets an empty string if no selection was ever
            // reported. The dialog closes whether or not a listener is set.
            onSureClickListener?.onSure(selectType)
            dismiss()
        }

    }
    private fun getLabel(item:String): View {
        val inflate = View.inflate(context, R.layout.selecte_item_view, null)
        inflate.findViewById<TextView>(R.id.tvNameTitle).text = item
        return inflate
    }
    fun setOnSureListener(onSureClickListener: OnSureClickListener?) {
        this.onSureClickListener = onSureClickListener
    }

    interface OnSureClickListener {
        fun onSure(selectType:String)
    }



}

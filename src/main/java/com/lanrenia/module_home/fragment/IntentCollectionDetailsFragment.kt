/*
 * Shows one customer record passed in as a Parcelable argument, and provides the helper that packs
 * such a record into a bundle and opens this screen from the list screen.
 * navigateToDetailsFragment writes the record under KEY, and initView(Bundle?) wires the back
 * button, then reads the record back under the same key and hands it to the private initView to
 * fill the text views. The status field chooses the sign label's text and color, while the other
 * fields are copied straight into their views.
 */
package com.lanrenia.module_home.fragment

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.torridex.xjy.lib_net.model.collection.result.CustomerInfo
import com.torridex.xjy.utils.ext.navigate
import com.torridex.xjy.utils.ext.navigateUp
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.module_home.R
import com.lanrenia.module_home.viewmodel.IntentCollectionDetailsViewModel

class IntentCollectionDetailsFragment : BaseFragment<IntentCollectionDetailsViewModel>() {

    override fun layoutId(): Int {
        return R.layout.fragment_intent_collection_details
    }

    override fun initView(savedInstanceState: Bundle?) {
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            navigateUp(this@IntentCollectionDetailsFragment)
        }
        // Without an arguments bundle, only the back button is wired and every field keeps the
        // text from the layout.
        if (arguments == null) return
        // The record is read under the same KEY that navigateToDetailsFragment writes, and the
        // non-null assertion throws if the bundle lacks it.
        initView(arguments?.getParcelable<CustomerInfo>(KEY)!!)
    }

    private fun initView(customerInfo: CustomerInfo) {
        // Status 1 shows un_register in color_FF946A and status 2 shows register in color_3CCCAC;
        // any other value leaves the label as the layout set it.
        when (customerInfo.status) {
            1 -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvCustomerSignLabel)
                    .apply {
                        text = requireContext().getString(R.string.un_register)
                        setTextColor(
                            ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.color_FF946A,
                                null
                            )
                        )
                    }
            }
            2 -> {
                requireView().findViewById<AppCompatTextView>(R.id.tvCustomerSignLabel)
                    .apply {
                        text = requireContext().getString(R.string.register)
                        setTextColor(
                            ResourcesCompat.getColor(
                                requireContext().resources,
                                R.color.color_3CCCAC,
                                null
                            )
                        )
                    }
            }
        }
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerName).text =
            customerInfo.realName
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerPhone).text =
            customerInfo.phoneNum
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerId).text =
            customerInfo.idCard
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerLicense).text =
            customerInfo.licenseType
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerRemark).text =
            customerInfo.remarks
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerTime).text =
            customerInfo.createDatetime
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerIntentTime).text =
            customerInfo.intentionLearnerDate
        // The three area names are joined with single spaces, so province A, city B and county C
        // display as "A B C".
        requireView().findViewById<AppCompatTextView>(R.id.tvCustomerIntentArea).text =
            "${customerInfo.intentionProvinceName} ${customerInfo.intentionCityName} ${customerInfo.intentionCountyName}"
    }

    companion object {

        /**
         * This key is shared by the writer (navigateToDetailsFragment) and the reader (initView),
         * and it is private so only this class puts or reads it.
         */
        private const val KEY = "key"

        /**
         * Puts the record into a fresh bundle under KEY and passes the bundle, along with the
         * list-to-details action id, to navigate.
         */
        fun navigateToDetailsFragment(fragment: Fragment, customerInfo: CustomerInfo) {
            val bundle = Bundle()
            bundle.putParcelable(KEY, customerInfo)
            navigate(
                fragment,
                R.id.action_fragment_intent_collection_list_to_fragment_intent_collection_details,
                bundle
            )
        }
    }

}

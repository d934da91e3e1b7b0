/*
 * Shows the agreement list. initFirst asks the view model to load the agreements and then observes
 * the result, building a new adapter for each emitted list. Tapping a row routes to the web
 * fragment with a URL and title taken from that row.
 */
package com.torridex.person.fragment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.obrario.router.core.template.Router
import com.torridex.person.AgreementLisAdapter
import com.torridex.person.R
import com.torridex.person.viewmodel.AgreementListVM
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import kotlinx.android.synthetic.main.agreement_fg.*

/**
 * 协议页面
 */
class AgreementListFg : BaseFragment<AgreementListVM>() {
    override fun layoutId(): Int {
        return R.layout.agreement_fg
    }

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initFirst() {
        super.initFirst()
        mViewModel.agreementSide()
        mViewModel.queryAgreementResult.observe(this) {
            // Each emission replaces the adapter, and the click lambda captures that same list, so
            // positions index exactly the list on screen.
            rvAgreement.adapter = AgreementLisAdapter(it as MutableList)
            (rvAgreement.adapter as AgreementLisAdapter).setOnItemClickListener { adapter, view, position ->
                val webUrl =
                    "${it[position].url}?id=${it[position].id}&title=${it[position].title}"
                Router.getInstance().build("fragment_web")
                    .with(
                        bundleOf(
                            "webUrl" to webUrl, "titleStr" to it[position].title
                        )
                    ).navigation(findNavController())
            }
        }
    }

}

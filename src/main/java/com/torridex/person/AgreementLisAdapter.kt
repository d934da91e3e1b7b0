/*
 * Binds a list of QueryAgreementResult items to agreement_item rows through BaseQuickAdapter,
 * showing only each item's title in tvItemAgreement, with no click handling here.
 */
package com.torridex.person

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.login.result.QueryAgreementResult

class AgreementLisAdapter(data: MutableList<QueryAgreementResult>) :
    BaseQuickAdapter<QueryAgreementResult, BaseViewHolder>(R.layout.agreement_item, data) {
    override fun convert(holder: BaseViewHolder, item: QueryAgreementResult) {
        holder.setText(R.id.tvItemAgreement,item.title)
    }

}

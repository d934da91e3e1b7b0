/*
 * Binds each absent-student record to one list row, showing name, bookable lesson count, licence
 * type, class type, phone number, a circular avatar and progress in the current subject. Tapping
 * the phone number opens the dialer with that number filled in, and no call is placed from here.
 */
package com.lanrenia.module_home.adapter

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.widget.library.widget.SuperTextView
import com.torridex.xjy.lib_net.model.absent.AbsentStudentData
import com.lanrenia.baselibrary.base.ext.getSubjectCh
import com.lanrenia.baselibrary.base.ext.loadCircle
import com.lanrenia.module_home.R

class AbsentStudentAdapter(list: MutableList<AbsentStudentData>) : BaseQuickAdapter<AbsentStudentData, BaseViewHolder>(
    R.layout.absent_student_item, list) {
    override fun convert(holder: BaseViewHolder, item: AbsentStudentData) {
        holder.setText(R.id.tvName, item.realName)
        // The label reads "可约N节课" ("N lessons bookable"), so an availableLessonNum of 4 shows as
        // 可约4节课.
        holder.setText(R.id.tvClassNum, "可约${item.availableLessonNum}节课")
        holder.setText(R.id.tvLicenseType, item.licenseType)
        holder.setText(R.id.tvClassType, item.classTypeName)
        holder.setText(R.id.tvPhoneText, item.phoneNum)
        holder.getView<AppCompatImageView>(R.id.ivHeadIcon).loadCircle(item.icon)

        val tvPhoneText = holder.getView<TextView>(R.id.tvPhoneText)
        tvPhoneText.setOnClickListener {
            // ACTION_DIAL only fills in the dialer, so no call permission is needed. The listener
            // is set again on every bind, replacing the one a recycled row kept from its previous
            // item.
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${item.phoneNum}"))
            tvPhoneText.context.startActivity(intent)
        }
        val tvSubjectNum = holder.getView<SuperTextView>(R.id.tvSubjectNum)
        tvSubjectNum.setExtText(item.currentSubject.getSubjectCh())
        // Progress is finished over total, so 3 finished of 10 shows as "3/10". The Chinese
        // subject name goes into the view's extra text.
        tvSubjectNum.text = "${item.finishedLessonNum}/${item.totalLessonNum}"
    }
}

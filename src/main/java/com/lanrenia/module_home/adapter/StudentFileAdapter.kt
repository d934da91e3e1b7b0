/*
 * Binds one student's registration-material record: a title, a notice when any of four uploads is
 * missing, a status section chosen by type, per-item colours and three buttons. type is set once
 * per adapter, so every row shares one status layout and timestamp field. Button clicks go to the
 * base adapter's child-click dispatch together with the row position.
 */
package com.lanrenia.module_home.adapter

import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.file.result.StudentInfo
import com.lanrenia.module_home.R

/**
 *   @desc:学生报名资料
 */
class StudentFileAdapter(list: MutableList<StudentInfo>,var type: Int=0):BaseQuickAdapter<StudentInfo,BaseViewHolder>(R.layout.item_student_file,list) {

    override fun convert(holder: BaseViewHolder, item: StudentInfo) {
        val tvFailReason: AppCompatTextView = holder.getView(R.id.tvFailReason)
        val tvReBuild: AppCompatTextView = holder.getView(R.id.tvReBuild)
        val layoutBuildSuccess: RelativeLayout = holder.getView(R.id.layoutBuildSuccess)
        val tvTransMessage: AppCompatTextView = holder.getView(R.id.tvTransMessage)
        val tvExcel: AppCompatTextView = holder.getView(R.id.tvExcel)
        val tvMaterials: AppCompatTextView = holder.getView(R.id.tvMaterials)
        val tvPhoto: AppCompatTextView = holder.getView(R.id.tvPhoto)
        val tvName: AppCompatTextView = holder.getView(R.id.tvName)
        val tvTime: AppCompatTextView = holder.getView(R.id.tvTime)

        // The title appends a suffix meaning "'s registration materials" to userName.
        tvName.text="${item.userName}的报名资料"

        // The four fields are checked in order, and any null or empty one shows the same red-text
        // upload reminder; the notice hides only when all four are present.
        if (item.application.isNullOrEmpty()) {
            tvFailReason.text="*标红内容未上传，请立即上传"
            tvFailReason.visibility= View.VISIBLE
        }else if (item.physical.isNullOrEmpty()) {
            tvFailReason.text="*标红内容未上传，请立即上传"
            tvFailReason.visibility= View.VISIBLE
        }else if (item.registry.isNullOrEmpty()) {
            tvFailReason.text="*标红内容未上传，请立即上传"
            tvFailReason.visibility= View.VISIBLE
        }else if (item.photo.isNullOrEmpty()) {
            tvFailReason.text="*标红内容未上传，请立即上传"
            tvFailReason.visibility= View.VISIBLE
        } else{
            tvFailReason.visibility=View.GONE
        }

        // A type outside 0 to 2 changes none of these views, so a recycled holder keeps whatever
        // state its last bind left.
        when(type){
            //待建档
            0->{
                layoutBuildSuccess.visibility=View.VISIBLE
                tvReBuild.visibility=View.GONE
                tvTime.text=item.createTime
            }
            //已建档
            1->{
                layoutBuildSuccess.visibility=View.GONE
                tvReBuild.visibility=View.GONE
                tvTime.text=item.recordTime
            }
            //建档失败
            2->{
                layoutBuildSuccess.visibility=View.GONE
                // For failed records the failure reason replaces the upload reminder, and the
                // notice shows even when every file is present.
                tvFailReason.text="建档失败原因:${item.recordFailureReason}"
                tvFailReason.visibility=View.VISIBLE
                tvReBuild.visibility=View.VISIBLE
                tvTime.text=item.recordTime
            }
        }

        // The labels map to registry, physical, application and photo in turn. A null or empty
        // value turns the label color_FF6547; otherwise it is color_333333.
        setTvColor(tvTransMessage,item.registry)
        setTvColor(tvExcel,item.physical)
        setTvColor(tvMaterials,item.application)
        setTvColor(tvPhoto,item.photo)

        holder.getView<AppCompatTextView>(R.id.tvBuildSuccess).setOnClickListener {
            // layoutPosition is read at click time, so the reported index matches the row as it is
            // currently laid out.
            setOnItemChildClick(it,holder.layoutPosition)
        }

        holder.getView<AppCompatTextView>(R.id.tvBuildFailed).setOnClickListener {
            setOnItemChildClick(it,holder.layoutPosition)
        }

        tvReBuild.setOnClickListener {
            setOnItemChildClick(it,holder.layoutPosition)
        }
    }

    private fun setTvColor(tv:AppCompatTextView,url:String?){
        if (url.isNullOrEmpty()){
            tv.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_FF6547,null))
        }else{
            tv.setTextColor(ResourcesCompat.getColor(context.resources, R.color.color_333333, null))
        }
    }

}

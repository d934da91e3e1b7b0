/*
 * Binds each module entry to one ImageView from the image_item layout. The entry's numeric id is
 * the only field read, and it picks the view's background drawable.
 */
package com.lanrenia.module_home.adapter

import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.torridex.xjy.lib_net.model.home.result.ModulesResultItem
import com.lanrenia.module_home.R

class ModulesAdapter(data: ArrayList<ModulesResultItem>) :
    BaseQuickAdapter<ModulesResultItem, BaseViewHolder>(R.layout.image_item, data) {

    /**
     * The view is looked up by the tvModule id and cast to ImageView. Ids 1 to 9 each pick their
     * own mipmap, and 10 and 11 both pick label_bg2. Any other id matches no branch, so a reused
     * view keeps the background it already had.
     */
    override fun convert(holder: BaseViewHolder, item: ModulesResultItem) {
        val tvModule = holder.getView<ImageView>(R.id.tvModule)
        when (item.id) {
            1 -> {
                // The !! means a null result from getDrawable throws a NullPointerException during
                // binding instead of clearing the background.
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_intent_collect_home, null)!!
            }

            2 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_sign_up_home, null)!!
            }

            3 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_file_manger_home, null)!!
            }

            4 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_class_introduction, null)!!
            }

            5 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_schedule_home, null)!!
            }

            6 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_vehicle_manage_home, null)!!
            }

            7 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_miss_student, null)!!
            }

            8 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_exam_manage_home, null)!!
            }

            9 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.mipmap.ic_score_manage, null)!!
            }

            10 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.drawable.label_bg2, null)!!
            }

            11 -> {
                tvModule.background = ResourcesCompat.getDrawable(tvModule.context.resources, R.drawable.label_bg2, null)!!
            }
        }
    }
}

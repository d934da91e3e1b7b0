/*
 * Home screen that shows the user's modules in a RecyclerView and routes module clicks, the
 * message link and scanned QR codes to other screens. Module lists from HomeViewModel fill a
 * ModulesAdapter, and clicks are mapped by module id to navigation actions. onActivityResult
 * parses a scanned code into a scan API path, and stores qrCode and scene on the view model. The
 * veritify observer later reads scene to decide whether to open the verification screen.
 * Course-feedback counts and error tips from the view model appear as a dialog and toasts.
 */
package com.lanrenia.module_home.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.tool.ui.ToastUtil
import com.obrario.router.core.template.Router
import com.torridex.xjy.utils.ext.navigate
import com.lanrenia.baselibrary.base.fragment.BaseFragment
import com.lanrenia.baselibrary.base.widget.dialog.CustomDialog
import com.lanrenia.module_home.R
import com.lanrenia.module_home.adapter.ModulesAdapter
import com.lanrenia.module_home.viewmodel.HomeViewModel
import com.lanrenia.qrcodelib.QrCodeManager

/**
 * 描述：首页
 */
class HomeFragment : BaseFragment<HomeViewModel>() {
    override fun layoutId(): Int {
        return R.layout.fragment_home
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When arguments are present, the fragment forwards at once to the id stored under
        // key_destination_id and passes on the same bundle. Popping up to navigation_home
        // inclusively removes home from the back stack.
        arguments?.let {
            val bundle = it
            val findNavController = findNavController()
            val currentDestinationId = it.getInt("key_destination_id", 0)

            val navBuilder = NavOptions.Builder().setPopUpTo(R.id.navigation_home, true)
                .setEnterAnim(R.anim.slide_in)
                .setExitAnim(R.anim.slide_out)
                .build()
            findNavController.navigate(currentDestinationId, bundle, navBuilder)
        }


        requireView().findViewById<ImageView>(R.id.ivScan).setOnClickListener {
            // 0x89 is also the request code matched in onActivityResult, so the two values must
            // change together.
            QrCodeManager.get().openFullScreenScanPageForResult(this, 0x89)
        }

        // The observer below ignores null, so clearing the value first keeps it from drawing a
        // list left in the view model. The list is drawn only when getModulesByUserId publishes a
        // new one.
        mViewModel.moduleList.value = null
        mViewModel.moduleList.observe(this, Observer {
            if (it == null) {
                return@Observer
            }
            val rvModule = requireView().findViewById<RecyclerView>(R.id.rvModule)
            // The adapter is built from the first non-null list and reused afterwards, with
            // setNewInstance swapping in later lists.
            if (rvModule.adapter == null) {
                rvModule.adapter = ModulesAdapter(it)
            } else {
                (rvModule.adapter as ModulesAdapter).setNewInstance(it)
            }
            (rvModule.adapter as ModulesAdapter).setOnItemClickListener { _, _, position ->
                val adapter = requireView().findViewById<RecyclerView>(R.id.rvModule).adapter as ModulesAdapter

                // Routing uses the clicked item's id, not its position, and ids outside 1 to 9 do
                // nothing. Each branch skips navigation when the fragment has no activity.
                when (adapter.getItem(position).id) {
                    1 -> { //学生意向采集
                        if (activity != null)
                            navigate(R.id.action_fragment_home_to_fragment_intent_collection)
                    }

                    2 -> { //学生信息
                        if (activity != null)
                            navigate(R.id.action_fragment_home_to_fragment_info_input)
                    }


                    3 -> { //文件管理
                        if (activity != null)
                            navigate(R.id.home_to_fileMangerFragment)
                    }
                    4 -> {
                        //班级介绍
                        if (activity != null)
                            navigate(R.id.home_to_classIntroductionFrag)
                    }
                    5 -> { //排课管理
                        if (activity != null)
                            navigate(R.id.action_fragment_home_to_fragment_schedule_management_main)
                    }

                    6 -> {//车辆管理
                        if (activity != null)
                            navigate(R.id.nav_to_vehicleFragment)

                    }
                    7 -> {//缺勤名单
                        if (activity != null)
                            navigate(R.id.action_fragment_home_to_fragment_absent_student)
                    }

                    8 -> {//考务管理
                        if (activity != null)
                            navigate(R.id.nav_to_mainExamFragment)
                    }

                    9 -> { //成绩管理
                        if (activity != null)
                            navigate(R.id.nav_to_mainExamScoreFg)
                    }


                }
            }

        })


        //消息
        requireView().findViewById<TextView>(R.id.tvMessage).setOnClickListener {
            Router.getInstance().build("fragment_message")
                .navigation(findNavController())
        }
        // This is requested after the observer is registered, so its result reaches the adapter
        // code above.
        mViewModel.getModulesByUserId()

    }


    override fun onResume() {
        super.onResume()
    }

    override fun initObserver() {
        super.initObserver()
        // scene is set from the scanned code in onActivityResult. Only scene 1 opens the check
        // screen, passing the response and the stored query string, and 2 or any other value does
        // nothing.
        mViewModel.veritify.observe(this, Observer {

            when (mViewModel.scene) {
                "1" -> {

                    VeritifyFragment.startCheckFragment(
                        this,
                        it,
                        mViewModel.qrCode
                    )


                }
                "2" -> {
                }
            }


        })

        mViewModel.courseFeedbackNotice.observe(this, Observer {
            // A null or non-positive count shows nothing. A positive count shows a dialog whose
            // view button opens the same message route as tvMessage.
            if ((it ?: 0) <= 0) return@Observer

            CustomDialog.Builder(requireContext())
                .setMessage("有失效确认课表，请尽量快处理！")
                .setTitle("课表确认失效通知")
                .setPositiveButton("查看", DialogInterface.OnClickListener { dialog, which ->
                    //查看失效课表
                    dialog?.dismiss()

                    Router.getInstance().build("fragment_message").navigation(findNavController())
                })
                .setNegativeButton("取消", DialogInterface.OnClickListener { dialog, which ->
                    dialog?.dismiss()
                })
                .create()
                ?.show()
        })




        mViewModel.baseErrorTip.observe(this, Observer {
            ToastUtil.getInstance()._long(context, it)
        })

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        /**
         * 处理二维码扫描结果
         */
        when (requestCode) {
            // Only the scan request is handled, and only when the scanner returned RESULT_OK. Text
            // without the yxhlt prefix or without a ? is rejected with a toast.
            0x89 -> {
                if (Activity.RESULT_OK == resultCode) {
                    // 处理扫描结果
                    val result = QrCodeManager.get().getResult(data)
                    if (result.startsWith("yxhlt") && result.contains("?")) {
                        // Everything after the first ? is split on &. For yxhlt?scene=1&id=7,
                        // params is [scene=1, id=7], api becomes api/scanQRCode/scan?scene=1&id=7,
                        // qrCode is ?scene=1&id=7 and scene is 1.
                        val params = result.substring(result.indexOf("?") + 1).split("&")
                        var api = "api/scanQRCode/scan"
                        val sceneParams = result.substring(result.indexOf("?"))
                        api += sceneParams


                        mViewModel.qrCode = result.substring(result.indexOf("?"))
                        // scene is the value of the first parameter, whatever its key. If that
                        // parameter has no =, indexOf gives -1 and the whole parameter is used.
                        mViewModel.scene = params[0].substring(params[0].indexOf("=") + 1)

                        // qrCode and scene are set before this call because the veritify observer
                        // reads them.
                        mViewModel.verificationOrder(api)

                    } else {
                        ToastUtil.getInstance()._long(context, "请选择正确的二维码")
                    }

                }

            }

        }
    }

    /**
     * Back on this screen finishes the host activity and reports the press as handled.
     */
    override fun onBackPress(): Boolean{
        activity?.finish()
        return true
    }

}

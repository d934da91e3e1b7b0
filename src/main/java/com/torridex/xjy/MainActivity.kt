/*
 * Hosts the main screen's bottom-navigation shell, which is linked to the NavController and shown
 * or hidden by destination through the view model's visibility LiveData. It also asks for storage
 * and camera permissions and shows a toast on every network change. On start it asks the view
 * model for a version check. A result code of 1 or 2 configures the download manager and shows the
 * update dialog, and code 2 makes the upgrade forced. upDateVersion must run before the dialog is
 * built, because the dialog receives the manager field that call sets.
 */
package com.torridex.xjy

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.PreLoginListener
import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.obrario.router.core.template.Router
import com.torridex.xjy.lib_net.NetState
import com.torridex.xjy.support.utils.PermissionMessageUtils
import com.torridex.xjy.support.utils.PermissionString
import com.torridex.xjy.utils.ext.getVersionCode
import com.qiyukf.unicorn.api.Unicorn
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import com.lanrenia.baselibrary.base.activity.BaseActivity
import com.lanrenia.baselibrary.base.widget.VersionUpdateDialog
import com.lanrenia.baselibrary.base.widget.dialog.CustomDialog
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : BaseActivity<MainActivityViewModel>() {
    override fun layoutId(): Int {
        return R.layout.activity_main
    }


    // The visibility observer is added after setupNav. Because LiveData hands a new observer its
    // latest value, visibility posted by the view model's init or by an early destination change
    // still reaches navView.
    override fun initView(savedInstanceState: Bundle?) {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val navController = navHostFragment.navController

        // 设置导航方式
        setupNav(navController)
        // 动态申请权限
        checkMyPermission()

        mViewModel.bottomNavigationVisibility.observe(this) {
            navView.visibility = it
        }
        Unicorn.initSdk()
        // An extra named "intent" equal to 1 opens the message screen. Posting to navView runs the
        // navigation from the main thread's queue after initView returns, not during setup.
        if (intent.extras?.get("intent") == 1) {
            navView.post {
                Router.getInstance().build("fragment_message").navigation(navController)
            }
        }
        // If getVersionCode yields null, no check is sent and checkVersionResult never fires.
        getVersionCode()?.let {
            mViewModel.checkVersion(it)
        }
        mViewModel.checkVersionResult.observe(this) {
            // Any other result code shows nothing. For example, resultCode 2 calls upDateVersion
            // with forcedUpgrade true, and resultCode 1 calls it with false.
            if (it.resultCode == 1 || it.resultCode == 2) {
                upDateVersion(it.resultMsg, it.url, it.resultCode == 2)
                // The dialog gets the manager that upDateVersion assigned on the line above.
                VersionUpdateDialog(this, manager).show()
            }
        }
    }

    private fun preLogin() {
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            return
        }
        JVerificationInterface.preLogin(
            this,
            3000,
            object : PreLoginListener {
                override fun onResult(code: Int, message: String?) {
                    Log.d("AuthLoginFragment", "[$code] message=$message")
                }
            })
    }


    private fun setupNav(navController: NavController) {
        navView.itemTextAppearanceActive = R.style.bottom_nav_selected_text
        navView.itemTextAppearanceInactive = R.style.bottom_nav_normal_text
        navView.itemIconTintList = null
        // 设置将底部导航与导航联合起来
        navView.setupWithNavController(navController)
        // 切换destination后，根据不同的目的地显示或隐藏底部导航栏
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Only these four destinations show the bar, and every other destination hides it.
                R.id.fragment_home, R.id.fragment_mine, R.id.fragment_student_today, R.id.fragment_task -> {
                    mViewModel.showBottomNav()
                }

                else -> {
                    mViewModel.hideBottomNav()
                }
            }
        }

    }

    @SuppressLint("CheckResult")
    fun checkMyPermission() {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
        )
        val rxPermission: RxPermissions = RxPermissions(this)
        // requestEachCombined emits one Permission for both entries, granted only if both are
        // granted. If a denial can still show a rationale, the method calls itself and prompts
        // again, so repeated denials keep re-prompting. The else branch covers a permanent denial,
        // where the system no longer prompts.
        rxPermission.requestEachCombined(*permissions).subscribe { permission: Permission ->
            when {
                permission.granted -> {
                    startLocation()
                }

                permission.shouldShowRequestPermissionRationale -> {
                    checkMyPermission()
                }

                else -> {
                    // 用户点击不再询问之后，会进入该else分支
                    val dialog: CustomDialog? =
                        CustomDialog.Builder(this) // 此处使用了自定义Rationale的提示文字
                            .setMessage(
                                PermissionMessageUtils.getTipMessage(
                                    PermissionString.transformText(this, *permissions)
                                )
                            ) // 此处自定义弹框的标题
                            .setTitle("得手教职端需要以下权限才能正常运行")
                            .setPositiveButton("立即开启") { dialog: DialogInterface?, which: Int ->
                                dialog?.dismiss()
                                val intent =
                                    Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                // The package URI points the settings screen at this app's own
                                // details page.
                                intent.data = Uri.fromParts("package", packageName, null as String?)
                                startActivity(intent)
                            }.setNegativeButton(
                                "放弃"
                            ) { dialog: DialogInterface?, which: Int -> dialog?.dismiss() }
                            .create()
                    dialog?.show()
                }
            }
        }
    }


    // The toast uses the application context, so it does not hold this activity.
    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        if (netState.isSuccess) {
            Toast.makeText(applicationContext, "网络已连接", Toast.LENGTH_SHORT).show()
        } else {
            Toast.makeText(applicationContext, "网络已断开，请检测网络连接", Toast.LENGTH_SHORT).show()
        }
    }

    fun startLocation() {
    }

    // Null until a version result with code 1 or 2 arrives, and replaced on each such result.
    private var manager: DownloadManager? = null
    private fun upDateVersion(desc: String, url: String, forcedUpgrade: Boolean = false) {
        // forcedUpgrade defaults to false, and every other flag is set to true on each call.
        val configuration =
            UpdateConfiguration().setEnableLog(true).setJumpInstallPage(true).setShowNotification(true)
                .setShowBgdToast(true).setForcedUpgrade(forcedUpgrade)
        // The library's instance for this context receives the apk name, download URL, icon and
        // description from the server result.
        manager = DownloadManager.getInstance(this).apply {
            setApkName("deshoujiaozhi.apk")
            setApkUrl(url)
            setSmallIcon(R.mipmap.ic_launcher)
            setShowNewerToast(true)
            setConfiguration(configuration)
            setApkDescription(desc)
        }
    }

}

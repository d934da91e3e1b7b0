/*
 * Base fragment that inflates its layout once and reuses that root view whenever the view is
 * recreated, then builds a fragment-scoped ViewModel of the class resolved by getVmClazz.
 * onViewCreated runs the subclass hooks in a fixed order and registers a back-press callback that
 * asks onBackPress before falling through to the activity. The ViewModel's loading and login
 * events are routed to showLoading, dismissLoading and logOut. On the first resume after each view
 * creation, lazyLoadData runs and network-state changes start reaching onNetworkStateChanged.
 */
package com.lanrenia.baselibrary.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ktx.getStatusBarHeight
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.torridex.xjy.lib_net.NetState
import com.torridex.xjy.lib_net.NetworkStateManager
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.base.ext.getVmClazz
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    /**
     * Holds the simple name of the runtime subclass, not of this base class.
     */
    val TAG: String = genTag()

    var callback: OnBackPressedCallback? = null
    lateinit var mViewModel: VM
    lateinit var mActivity: AppCompatActivity
    private var isInit: Boolean = false //防止initObserver调用两次
    private val handler = Handler()
    private var onBackClick: (() -> Unit)? = null
    private var rootView: View? = null

    private fun genTag(): String {
        val simpleName = this::class.java.simpleName
        return simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cached root is returned on later calls, so inflation, the white background and
        // title-bar wiring happen only once per fragment instance, while onViewCreated still runs
        // every time.
        if (rootView == null) {
            rootView = inflater.inflate(layoutId(), container, false)
            rootView?.setBackgroundColor(ResourcesCompat.getColor(resources, R.color.white, null))
            initTitleBar(rootView)
        }
        return rootView
    }

    private fun initTitleBar(rootView: View?) {
        val defTitleBar = rootView?.findViewById<TitleBar?>(R.id.defTitleBar)
        defTitleBar?.let {
            defTitleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    // A handler set through setBackClick takes precedence; without one the left
                    // button falls back to navigateUpPage.
                    if (onBackClick != null) onBackClick?.invoke()
                    else {
                        navigateUpPage()
                    }
                }

                override fun onTitleClick(v: View) {

                }

                override fun onRightClick(v: View) {

                }
            })
            // The top padding equals the status bar height, so the bar's contents sit below the
            // status bar.
            it.setPadding(0, getStatusBarHeight(), 0, 0)
        }

        val titleBar = rootView?.findViewById<TitleBar?>(R.id.titleBar)
        titleBar?.let {
            titleBar.setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(v: View) {
                    if (onBackClick != null) onBackClick?.invoke()
                    else {
                        navigateUpPage()
                    }
                }

                override fun onTitleClick(v: View?) {

                }

                override fun onRightClick(v: View?) {

                }
            })
            it.setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    fun setBackClick(onBackClick: () -> Unit) {
        this.onBackClick = onBackClick
    }

    fun setDefTitleText(text: String) {
        // This does nothing if it is called before onCreateView, because rootView is still null.
        val defTitleBar = rootView?.findViewById<TitleBar?>(R.id.defTitleBar)
        defTitleBar?.let {
            it.title = text
        }
    }

    fun hindDefTitleBackArrow() {
    }

    abstract fun initObserver()


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be an AppCompatActivity, or this cast throws.
        mActivity = context as AppCompatActivity
    }

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)
    open fun initData() {}
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting this lets onVisible run the lazy load again after the view is recreated.
        isFirst = true
        mViewModel = createViewModel()
        initView(savedInstanceState)
        // createObserver runs on every view creation, unlike initObserver below.
        createObserver()
        registorDefUIChange()
        initData()

        // isInit lives on the fragment instance, so initObserver runs only for the first view even
        // when the fragment returns from the back stack.
        if (!isInit) {
            initObserver()
        }
        isInit = true
        // The flag is kept in the ViewModel, so initFirst runs once per ViewModel: null on first
        // use, true on every later view creation.
        if (mViewModel.isInitData.value == null) {
            initFirst()
        }
        mViewModel.isInitData.value = true

        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // If onBackPress returns false, this callback disables itself and the activity
                // re-dispatches the press to the next handler. If it returns true, the press is
                // consumed.
                if (!onBackPress()) {
                    callback?.setEnabled(false)
                    activity?.onBackPressed()
                } else {
                    callback?.setEnabled(true)
                }
            }

        }
        // Registering with viewLifecycleOwner removes the callback when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback!!)

    }

    /**
     * 初始化第一次走到这里
     */
    abstract fun initFirst()

    /**
     * 创建LiveData观察者
     */
    abstract fun createObserver()

    private fun createViewModel(): VM {
        // Scoped to this fragment, so the ViewModel outlives view recreation but not the fragment.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    /**
     * 抽象的懒加载方法
     */
    abstract fun lazyLoadData()

    open fun lazyLoadTime(): Long {
        return 0
    }

    private var isFirst: Boolean = true
    override fun onResume() {
        super.onResume()
        onVisible()
    }

    private fun onVisible() {
        // The lazy load proceeds only when the lifecycle reads exactly STARTED and isFirst is
        // still true. This happens once per view creation.
        if (lifecycle.currentState !== Lifecycle.State.STARTED || !isFirst) {
            return
        }

        lazyLoadData()
        //监听网络变化
        NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
            // A value delivered during registration, before isFirst is cleared, is ignored; later
            // changes are forwarded.
            if (!isFirst) onNetworkStateChanged(it)
        })
        isFirst = false
    }

    /**
     * 网络变化监听 子类重写
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    /**
     * 打开等待框
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 关闭等待框
     */
    abstract fun dismissLoading()

    /**
     * 登出 子类重写
     */
    abstract fun logOut()

    /**
     * 注册 UI 事件
     */
    private fun registorDefUIChange() {
        // Loading and logout events from the main ViewModel drive the abstract UI hooks; logOut
        // fires only when the value is true.
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dismissLoading()
        })
        mViewModel.loginChange.isExpired.observeInFragment(this, Observer {
            if (it) logOut()
        })
    }

    /**
     * 添加UI事件
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Each extra ViewModel shares the same loading dialog hooks, but its login expiry is not
        // observed.
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInFragment(this, Observer {
                showLoading(it)
            })
            viewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
                dismissLoading()
            })
        }
    }

    abstract fun onBackPress(): Boolean

    abstract fun navigateUpPage()
}

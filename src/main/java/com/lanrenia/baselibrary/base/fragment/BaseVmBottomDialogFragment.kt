/*
 * Bottom-sheet dialog base that binds a ViewModel to the dialog. Setup runs in the dialog's show
 * listener rather than in onCreateView: view-model creation, initView, observers, loading-event
 * wiring, initData, then full-height sheet configuration. mViewModel therefore exists only after
 * the first show. onResume schedules lazyLoadData once through handler after lazyLoadTime() ms,
 * and onPause cancels that pending post. isFirst is shared by the show listener and the lazy-load
 * runnable.
 */
package com.lanrenia.baselibrary.base.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torridex.xjy.lib_net.NetState
import com.torridex.xjy.lib_net.NetworkStateManager
import com.lanrenia.baselibrary.R
import com.lanrenia.baselibrary.base.ext.getVmClazz
import com.lanrenia.baselibrary.base.viewmodel.BaseViewModel
import unnamed.getNavigationBarHeight

//BottomSheet
abstract class BaseVmBottomDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {
    /**
     * Assigned in the show listener, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM
    /**
     * Set in onAttach by casting the context, so a host that is not an AppCompatActivity throws
     * ClassCastException.
     */
    lateinit var mActivity: AppCompatActivity
    private lateinit var behavior: BottomSheetBehavior<View>
    private lateinit var rootView: View//弹窗内容布局
    private val handler = Handler()//懒加载所需
    /**
     * True until the delayed lazy load has run. Every show resets it to true.
     */
    internal var isFirst = true//懒加载所需

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflated view is kept because initBottomSheetView sizes and styles its parent
        // container.
        return inflater.inflate(layoutId(), container, false).also { rootView = it };
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        //配置dialog
        dialog.setOnShowListener {
            // The listener runs on every show of the dialog, so all of these setup steps repeat
            // each time.
            isFirst = true
            mViewModel = createViewModel()
            initView(savedInstanceState)
            createObserver()
            registorDefUIChange()
            initData()
            initBottomSheetView()
        }
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the model to this fragment, so repeated shows get the
        // same instance while its store lives.
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    override fun onResume() {
        super.onResume()
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        // Drops the pending lazy-load post. isFirst stays true, so the next resume schedules it
        // again.
        handler.removeCallbacksAndMessages(null)
    }

    private fun initBottomSheetView() {
        val parentView = rootView.parent as View
        val heightPixels = requireActivity().resources.displayMetrics.heightPixels//拿到Activity的高度

        //更改高度
        val lp = parentView.layoutParams
        // The sheet container takes the full display height.
        lp.height = heightPixels
        //更改背景透明
        parentView.setBackgroundResource(R.color.transparent)
        parentView.layoutParams = lp
        //BottomSheetBehavior
        behavior = BottomSheetBehavior.from(parentView)
        behavior.apply {
            // With fitToContents off and a peek height of 0, collapsing leaves nothing visible.
            // The sheet opens expanded.
            isFitToContents = false
            peekHeight = 0
            state = BottomSheetBehavior.STATE_EXPANDED
            //键盘弹起时平移窗口内容
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A drag that lands half-expanded goes through collapsed to hidden, so the
                    // sheet never rests halfway and closes instead.
                    if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        //为了直接滑到隐藏
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED//状态为折叠状态
                        //行为状态BottomSheetBehavior.STATE_HIDDEN：这个状态下不可见
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }

        //点击空白区域关闭
        rootView.setOnClickListener {
            //自带的弹窗关闭动画
            dismiss()
        }

        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, heightPixels)
            //直接让dialog位于窗口最底部
            setGravity(Gravity.BOTTOM)
        }
        parentView.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = bottom - top
            // Padding is set only when the height actually changes. Setting it relayouts the view,
            // so without this check every layout would set padding again. The bottom padding comes
            // from getNavigationBarHeight using the activity and the new height.
            if (height != oldBottom - oldTop) {
                activity?.let { view.setPadding(0, 0, 0, getNavigationBarHeight(it, height)) }
            }
        }
    }

    /**
     * 此方法只有在onStart()方法调用后并且为第一次加载的时候才会被调用
     */
    abstract fun lazyLoadData()

    /**
     * 延迟加载时间
     */
    open fun lazyLoadTime(): Long {
        return 300
    }

    /**
     * 网络状态变化时会调用此方法
     */
    open fun onNetworkStateChanged(netState: NetState) {}

    private fun onVisible() {
        // The check needs STARTED and a first load. With lazyLoadTime() at 300, lazyLoadData runs
        // 300 ms after resume unless a pause comes first.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {
            //延迟加载
            handler.postDelayed(Runnable {
                lazyLoadData()
                // The network observer is registered after lazyLoadData. Values that arrive before
                // isFirst is cleared at the end of this runnable are skipped.
                NetworkStateManager.instance.mNetworkStateCallback.observeInFragment(this, Observer {
                    if (!isFirst){
                        onNetworkStateChanged(it)
                    }
                })
                isFirst = false
            }, lazyLoadTime())
        }
    }


    /**
     * 创建liveData观察者
     */
    abstract fun createObserver()

    /**
     * 注册UI 事件
     */
    private fun registorDefUIChange() {
        // showDialog carries the loading message for showLoading. dismissDialog only triggers
        // dismissLoading.
        mViewModel.loadingChange.showDialog.observeInFragment(this, Observer {
            showLoading(it)
        })
        mViewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
            dismissLoading()
        })
    }

    /**
     * 此方法内可以初始化一些数据
     */
    open fun initData() {
    }

    /**
     * 添加LoadingView 观察者
     */
    protected fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        //显示弹窗
        viewModels.forEach { viewModel ->
            viewModel.loadingChange.showDialog.observeInFragment(this, Observer {
                // Each call adds a new pair of observers per view model, so calling it twice for
                // one model shows and dismisses loading twice.
                showLoading(it)
            })
            //关闭弹窗
            viewModel.loadingChange.dismissDialog.observeInFragment(this, Observer {
                dismissLoading()
            })
        }
    }

    /**
     * 布局
     */
    abstract fun layoutId(): Int

    /**
     * 初始化View
     */
    abstract fun initView(savedInstanceState: Bundle?)

    /**
     * 显示加载框
     */
    abstract fun showLoading(message: String = "请求网络中...")

    /**
     * 隐藏加载框
     */
    abstract fun dismissLoading()

}

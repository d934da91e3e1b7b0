/*
 * Routes navigation requests by path through route tables loaded once at startup. Init scans
 * generated classes to fill the shared Warehouse tables, and build turns a path into a Postcard.
 * Navigation then either runs fragment routes through the interceptor chain and into NavController
 * on the main thread, or creates and caches provider instances. Init must run first, because the
 * stored Application and main-thread Handler are used by every later navigation step.
 */
package com.obrario.router.core.template;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import com.obrario.router.annotation.model.RouteMeta;
import com.obrario.router.annotation.utils.Utils;
import com.obrario.router.core.Postcard;
import com.obrario.router.core.Warehouse;
import com.obrario.router.core.callback.InterceptorCallback;
import com.obrario.router.core.callback.NavigationCallback;
import com.obrario.router.core.implments.InterceptorImpl;
import com.obrario.router.core.utils.ClassUtils;
import com.obrario.router_core.R;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;

/**
 * Router  提供路由功能的core入口  实现单例模式
 */
public class Router {

    private static final String TAG = "Router";


    /**
     * Created lazily by getInstance; the lock is taken only while it is still null, so concurrent
     * first calls create one instance.
     */
    private static Router sInstance;          //单例实现
    /**
     * Set by init and used afterwards for resource lookups, the package name and toasts, so init
     * must run before any navigation.
     */
    private static Application sApplication;
    /**
     * Bound to the main looper so that work posted from interceptor threads runs on the UI thread.
     */
    private static Handler mHandler;

    // 构建类
    public static Router getInstance() {
        if(sInstance == null) {
            synchronized (Router.class) {
                if(sInstance == null) {
                    sInstance = new Router();
                }
            }
        }
        return sInstance;
    }

    public static void init(Application app) {

        sApplication = app;

        mHandler = new Handler(Looper.getMainLooper());

        // Any loading failure is logged rather than thrown, so init never fails the caller; if
        // loadInfo throws, interceptor initialisation is skipped as well.
        try {
            loadInfo();

            // 进行拦截器的初始化与注册
            InterceptorImpl.init(app);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(TAG, "init failed!", e);
        }
    }

    /**
     * 通过模板的统一规则约束和前缀,获取其中所有的路由影射,进行记录
     */
    private static void loadInfo() throws PackageManager.NameNotFoundException, InterruptedException, ClassNotFoundException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException, IOException {
        /*
            1.获取生成包下所有模板类名,按类名前缀区分路由表与拦截器表
            2.通过反射创建模板类,将路由信息注入到Warehouse中
         */

        {
            Set<String> routerMap = ClassUtils.getFileNameByPackageName(sApplication,"com.obrario.router.routes");
            // The class-name prefix decides the table: route roots fill Warehouse.routes,
            // interceptor roots fill the priority index, and any other class in the package is
            // ignored. Each root needs a public no-argument constructor.
            for (String className : routerMap) {
                if (className.startsWith("com.obrario.router.routes.Router_Root")) {
                    // 通过模板的反射调用 实现其中的路由存入
                    ((IRouteRoot) (Class.forName(className).getConstructor().newInstance())).loadInto(Warehouse.routes);
                } else if (className.startsWith("com.obrario.router.routes.Router_Interceptor")) {
                    // 仅记录拦截器的优先级与类信息,不创建拦截器对象
                    ((IInterceptorRoot) (Class.forName(className).getConstructor().newInstance())).loadInto(Warehouse.interceptorsIndex);
                }
            }
        }
    }

    /**
     * 构建Postcard的方法   【路由注册表】
     */
    public Postcard build(String path) {
        RouteMeta routeMeta = null;
        Postcard resPostcard = null;
        // A path that has no registered route still yields a FRAGMENT postcard, with empty
        // destination and graph texts and a null destination class, so callers never receive null.
        if ((routeMeta = Warehouse.routes.get(path)) == null || (resPostcard = new Postcard(routeMeta.getType(), routeMeta.getDestinationText(), routeMeta.getGraphText(), routeMeta.getDestination())) == null) {
            //考虑获取不到对应位置的发送地址信息
            return new Postcard(RouteMeta.RouteType.FRAGMENT,"","",null);
        }
        else {
            return resPostcard;
        }
    }

    public Object navigation(NavController navController, Postcard postcard, String popUpToDest, boolean isInclusive, NavigationCallback callback) {
        RouteMeta.RouteType routeType = postcard.getType();
        // FRAGMENT routes return null and finish asynchronously through the callback. PROVIDER
        // routes return the cached instance, and every other type returns null.
        switch (routeType) {
            case FRAGMENT:
                // Use interceptor
                InterceptorImpl.onInterceptions(postcard, new InterceptorCallback() {
                    @Override
                    public void onContinue(Postcard postcard) {
                        // 在主线程中进行跳转
                        runInMainThread(() -> {

                            // Runs only once the interceptor chain calls onContinue, with the
                            // postcard as the interceptors passed it on.
                            _navigation(navController, postcard, popUpToDest, isInclusive, callback);
                        });
                    }

                    @Override
                    public void onInterrupt(Throwable exception) {
                        if(callback != null) {
                            callback.onInterrupt(postcard);
                        }
                    }
                });
                break;

            case PROVIDER:
                // Provider类型在首次获取时创建并缓存
                if(Warehouse.providerMap.get(postcard.getDestination()) == null) {

                    try {
                        // The provider is created once through its no-argument constructor and
                        // then reused, keyed by its class. If creation fails, the trace is printed
                        // and the lookup below returns null.
                        Warehouse.providerMap.put(postcard.getDestination(), (IProvider) postcard.getDestination().getConstructor().newInstance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return Warehouse.providerMap.get(postcard.getDestination());
            default:
                break;
        }

        return null;
    }



    // 执行跳转,必要时先跳转到前置目的地
    private Object _navigation(NavController navController, Postcard postcard, String popUpToDest, boolean isInclusive, NavigationCallback callback) {
        try {
            // When a prerequisite destination exists, only the prerequisite is opened and the real
            // target is skipped here.
            if(!_safeCheckMviForThis(navController, postcard,popUpToDest,isInclusive)) {
                navigate(navController, postcard.getGraphText(), postcard.getDestinationText(), popUpToDest, isInclusive, postcard.getBundle());
            }


            // 跳转成功的回调。
            if (callback != null) {
                // Reported whenever the navigation call returns without throwing, including the
                // case where navigate only showed the null-controller toast.
                callback.onArrival(postcard);
            }
        } catch (Exception e) {
            // 跳转路由失败
            if (callback != null) {
                callback.onLost(postcard);
            }
            Log.e(TAG, e.getMessage());
        }

        return null;
    }

    /**
     * 若存在前置目的地,则先跳转到前置目的地,并记录最终要访问的目的地
     *
     * @return 是否已跳转到前置目的地
     */
    private boolean _safeCheckMviForThis(NavController navController, Postcard postcard, String popUpToDest, boolean isInclusive) {
        // Returns true exactly when the prerequisite destination text is non-empty.
        boolean resWhetherIntercept = false;
        if(Utils.isNotEmpty(postcard.getPrerequisiteDestination())) {
            resWhetherIntercept = true;

            Bundle resBundle = null;
            if((resBundle = postcard.getBundle()) == null) {
                resBundle = new Bundle();
            }

            // 存储进行反复跳转中最终访问的目的地位置
            resBundle.putString("key_continue_destination",postcard.getDestinationText());

            navigate(navController, postcard.getPrerequisiteDestinationGraph(), postcard.getPrerequisiteDestination(),popUpToDest,isInclusive, resBundle);
        }

        return resWhetherIntercept;
    }


    // 核心处理阶段
    private void navigate(NavController navController, String destinationGraphText, String destinationText, String popUpToDest, boolean isInclusive, Bundle bundle) {

        if (navController == null) {
            Toast.makeText(sApplication, "The NavController must not be null!", Toast.LENGTH_SHORT).show();
            return;
        }


        // 根据名称获取id
        int destId = getDestinationId(destinationText);
        NavOptions.Builder navBuilder = new NavOptions.Builder();
        if(Utils.isNotEmpty(popUpToDest)) {
            // Pops back to the named destination, and also removes that destination itself when
            // isInclusive is true.
            navBuilder.setPopUpTo(getDestinationId(popUpToDest), isInclusive);
        }
        navBuilder
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right);

        if(bundle == null) {
            bundle = new Bundle();
        }

        // 目标在当前导航图中时直接跳转,否则跳转到目标所在的导航图
        if (navController.getGraph().getId() == getDestinationId(destinationGraphText)) {
            navController.navigate(destId, bundle, navBuilder.build());
        } else {
            // 传出目标id,由目标导航图解析后继续跳转
            bundle.putInt("key_destination_id", destId);
            navController.navigate(getDestinationId(destinationGraphText), bundle, navBuilder.build());
        }

    }


    // 根据名称获取资源id,并缓存结果
    private int getDestinationId(String destText) {
        int resId = 0;
        // A cached 0 counts as a miss. getIdentifier returns 0 for an unknown name, so an
        // unresolved name is looked up again on every call and still yields 0; a resolved name is
        // served from the cache after its first lookup.
        if(Warehouse.destinationMap.get(destText) == null || Warehouse.destinationMap.get(destText) == 0) {
            resId = sApplication.getResources().getIdentifier(destText, "id", sApplication.getPackageName());
            Warehouse.destinationMap.put(destText,resId);
        } else {
            resId = Warehouse.destinationMap.get(destText);
        }
        return resId;
    }

    private void runInMainThread(Runnable runnable) {
        // Off the main thread the runnable is posted and runs later; on the main thread it runs
        // immediately. Either way, mHandler must already have been set by init.
        if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
            mHandler.post(runnable);
        } else {
            runnable.run();
        }
    }


    public static boolean debuggable() {
        // Always returns false.
        return false;
    }
}

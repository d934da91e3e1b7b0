/*
 * Obtains a carrier access code and phone number through a chain of asynchronous steps. startLogin
 * creates a fresh 16-character key, and fetchAuthUrl sends it with the appId to the auth server to
 * get an authUrl. requestDataNetwork then waits for a cellular network, fetchAccessCode posts to
 * authUrl over that network, and parseAccessCode decrypts the reply with the stored key. The
 * fields aesKey, appId, retryCount and listener carry state between steps, so init must set the
 * listener before startLogin. Each failure path calls onGetAccessCodeFail and then reportFailure,
 * except the first request exception, which restarts the flow after two seconds instead.
 */
package com.ct.auth.accesscode;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.CountDownTimer;

import com.ct.auth.GetAccessCodeListener;
import com.ct.auth.http.AuthRequestSender;
import com.ct.auth.http.ResponseCallback;
import com.ct.auth.communication.request.AuthLoginUrlRequest;
import com.ct.auth.communication.request.GetAccessCodeDailyRequest;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class OneKeyLoginManager {
    /**
     * Shared instance created by getInstance; only the Context passed on the first call is kept,
     * and later contexts are ignored.
     */
    public static OneKeyLoginManager instance = null;
    public Context context;
    public GetAccessCodeListener listener;
    public String logTag = "oneKeyLogin";

    /**
     * Set anew by each startLogin and emptied right after decryption in parseAccessCode, so one
     * key decrypts one reply.
     */
    public String aesKey = ""; // 解密返回数据用的密钥
    public String accessCode = ""; // 运营商授权码
    public String phoneNumber = ""; // 手机号

    /**
     * Only the first request exception in fetchAccessCode schedules a retry; it raises this from 1
     * to 2, so any later exception goes straight to the failure path.
     */
    public int retryCount = 1;

    public String appId = "";

    public OneKeyLoginManager(Context context) {
        this.context = context;
    }


    public static synchronized OneKeyLoginManager getInstance(Context context) {
        if (instance == null) {
            instance = new OneKeyLoginManager(context);
        }
        return instance;
    }

    /**
     * 初始化一键登录功能
     *
     * @param getAccessCodeListener 获取接入码回调
     * @param debugMode             是否是调试模式
     */
    public void init(final GetAccessCodeListener getAccessCodeListener, boolean debugMode) {
        // Success and failure paths call the listener without a null check, so init has to run
        // before startLogin.
        listener = getAccessCodeListener;
        Logger.setDebug(debugMode);
    }

    /**
     * 开始一键登录：获取AccessCode
     */
    public void startLogin(String appId) {
        Logger.log(logTag, "Start logging in with one click");
        // A new key for each attempt, including the retry that calls startLogin again; the same
        // key is sent to the server here and later used by parseAccessCode to decrypt the reply.
        aesKey = Crypto.generateKey(16);
        this.appId = appId;
        fetchAuthUrl(aesKey, appId);
    }

    /**
     * 获取url
     */
    public final void fetchAuthUrl(String aesKey, String appId) {
        Logger.log(logTag, "Start getting the url");
        AuthLoginUrlRequest authLoginUrlRequest = new AuthLoginUrlRequest();
        authLoginUrlRequest.setAesKey(aesKey);
        authLoginUrlRequest.setAppId(appId);
        AuthRequestSender.send(ApiUrls.GET_AUTH_URL, authLoginUrlRequest, new ResponseCallback() {
            @Override
            public void onSuccess(Object o) {
                try {
                    // Expects a JSON string shaped as responseData.data.authUrl; if either object
                    // is missing, optJSONObject yields null and the next call throws, which lands
                    // in the catch below as a failure.
                    JSONObject jsonObject = new JSONObject((String) o);
                    JSONObject responseData = jsonObject.optJSONObject("responseData");
                    JSONObject data = responseData.optJSONObject("data");
                    String authUrl = data.getString("authUrl");
                    Logger.log(logTag, "Get the URL successfully and proceed to the next step");
                    // Uses the manager's stored context, not one supplied by the caller.
                    requestDataNetwork(context, authUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger.log(logTag, "Parsing the url Exception:" + JsonUtils.exceptionToString(e));
                    listener.onGetAccessCodeFail();
                    reportFailure("获取URL接口请求异常Exception:" + JsonUtils.exceptionToString(e), ApiUrls.GET_AUTH_URL);
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                Logger.log(logTag, "get the url fail");
                listener.onGetAccessCodeFail();
                reportFailure("获取URL接口调用失败:" + errorMsg, ApiUrls.GET_AUTH_URL);
            }
        });
    }

    /**
     * 使用数据网络请求authUrl
     */
    public final void requestDataNetwork(Context context, final String authUrl) {
        final ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // 数据通道开启且Android版本不低于21时，申请强制使用数据网络请求authUrl
        if (NetworkUtils.isMobileDataEnabled(context) && Build.VERSION.SDK_INT >= 21) {
            // 申请使用数据网络
            NetworkRequest.Builder builder = new NetworkRequest.Builder();
            // Requiring cellular transport makes the system hand back a mobile-data network even
            // when Wi-Fi is the default, so the authUrl request travels over the carrier network.
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
            NetworkRequest request = builder.build();

            ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    super.onAvailable(network);
                    // The request runs on the thread that delivers the callback, and the callback
                    // is unregistered once the request has finished.
                    try {
                        fetchAccessCode(authUrl, network);
                    } finally {
                        mConnectivityManager.unregisterNetworkCallback(this);
                    }
                }
            };
            // 数据网络请求authUrl
            try {
                Logger.log(logTag, "Start enforcing the use of data networks");
                // onAvailable runs fetchAccessCode synchronously on the callback thread; if
                // registering throws here, no network will arrive, so the flow fails at once.
                mConnectivityManager.requestNetwork(request, callback);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(logTag, "Force the use of data network exception : " + JsonUtils.exceptionToString(e));
                listener.onGetAccessCodeFail();
                reportFailure("强制使用数据网络异常，Exception：" + JsonUtils.exceptionToString(e), authUrl);
            }
        } else {
            Logger.log(logTag, "Network or system environment does not match");
            listener.onGetAccessCodeFail();
            String message = "";
            // A status reporting a SIM with data switched on leaves the Android version below 5.0
            // as the unmet condition, so that reason is reported; otherwise the status text itself
            // explains the failure.
            if (NetworkUtils.getNetworkStatus(context).equals("插卡且开启数据开关")) {
                message = "系统环境不符合，手机系统低于安卓5.0";
            } else {
                message = "网络环境不符合，" + NetworkUtils.getNetworkStatus(context);
            }
            reportFailure(message, authUrl);
        }
    }

    /**
     * 获取AccessCode
     */
    public final void fetchAccessCode(final String authUrl, Network network) {
        Logger.log(logTag, "Use the data network to get the accessCode");
        HttpURLConnection httpURLConnection = null;
        try {
            // Opening through the Network object binds the connection to the cellular network
            // obtained above instead of the default route.
            httpURLConnection = (HttpURLConnection) network.openConnection(new URL(authUrl));
            httpURLConnection.setRequestMethod("POST");
            // Five seconds each for connect and read; a timeout throws and goes to the retry logic
            // below.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                Logger.log(logTag, "AccessCode obtained successfully");
                InputStream inputStream = httpURLConnection.getInputStream();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                int len = 0;
                // Reads one byte at a time into memory; toString then decodes with the platform
                // default charset.
                while ((len = inputStream.read()) != -1) {
                    byteArrayOutputStream.write(len);
                }
                String result = byteArrayOutputStream.toString();
                parseAccessCode(result, authUrl);
            } else {
                Logger.log(logTag, "AccessCode failed to obtain");
                listener.onGetAccessCodeFail();
                reportFailure("获取AccessCode请求失败，responseCode：" + responseCode, authUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(logTag, "获取AccessCode请求异常Exception：" + JsonUtils.exceptionToString(e));
            // 首次异常时延迟2秒重新走一遍登录流程
            if (retryCount == 1) {
                retryCount++;
                // The ticks do nothing, only onFinish matters; startLogin fetches a new key and a
                // new authUrl rather than reusing these.
                new CountDownTimer(2000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        startLogin(appId);
                    }
                }.start();
            } else {
                listener.onGetAccessCodeFail();
                reportFailure("获取AccessCode请求异常Exception：" + JsonUtils.exceptionToString(e), authUrl);
            }
        } finally {
            // 关闭请求
            if (httpURLConnection != null) {
                // parseAccessCode has already returned by now, because it runs synchronously
                // inside the try.
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * 解析AccessCode和手机号
     */
    public final void parseAccessCode(String response, String authUrl) {
        Logger.log(logTag, "Start parsing the AccessCode");
        try {
            JSONObject jsonObject = new JSONObject(response);
            String data = JsonUtils.getString(jsonObject, "data");
            // Decrypts with the key from startLogin, then clears it so it is not reused for any
            // later reply.
            data = Crypto.decrypt(data, aesKey);
            aesKey = "";
            JSONObject object = new JSONObject(data);
            accessCode = JsonUtils.getString(object, "accessCode");
            phoneNumber = JsonUtils.getString(object, "number");
            // Both values must be non-empty for success; a reply carrying only one is a failure,
            // and the decrypted text goes into the report.
            if (JsonUtils.isEmpty(accessCode) || JsonUtils.isEmpty(phoneNumber)) {
                Logger.log(logTag, "AccessCode parsing failed");
                listener.onGetAccessCodeFail();
                reportFailure("解析AccessCode为空，解密返回的串：" + data, authUrl);
            } else {
                Logger.log(logTag, "The AccessCode was parsed successfully");
                listener.onGetAccessCodeSucc(accessCode, phoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger.log(logTag, "Parse the AccessCode exception : " + JsonUtils.exceptionToString(e));
            listener.onGetAccessCodeFail();
            reportFailure("解析AccessCode异常，Exception：" + JsonUtils.exceptionToString(e), authUrl);
        }
    }

    /**
     * 上报获取失败信息
     */
    public final void reportFailure(String message, String authUrl) {
        // Both callbacks below are empty, so the report's outcome never reaches the listener,
        // which was already told of the failure. Device name and OS version pass through Encoder,
        // while message and authUrl are sent as given.
        Logger.log(logTag, "获取accessCode失败上报: " + message);
        GetAccessCodeDailyRequest getAccessCodeDailyRequest = new GetAccessCodeDailyRequest();
        getAccessCodeDailyRequest.setDeviceName(Encoder.encode(DeviceInfo.getDeviceName(context)));
        getAccessCodeDailyRequest.setOsVersion(Encoder.encode(DeviceInfo.getOsVersion(context)));
        getAccessCodeDailyRequest.setErrorMessage(message);
        getAccessCodeDailyRequest.setUrl(authUrl);
        AuthRequestSender.send(ApiUrls.ACCESS_CODE_DAILY, getAccessCodeDailyRequest, new ResponseCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }
}

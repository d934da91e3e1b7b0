// Stand-in for the JPush SDK's JCommonService (cn.jiguang.sdk:jpush), which is not served here.
// A plain Service that the app's JPushService extends; it does no push work and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

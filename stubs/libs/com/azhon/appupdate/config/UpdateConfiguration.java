// Stand-in for AppUpdate's UpdateConfiguration (azhon appupdate, pre-4.x API), not served here.
// Only forcedUpgrade is kept (the update dialog reads it). Logging, the install page,
// notifications and toasts are the device's part and are not done, so those setters keep nothing.
package com.azhon.appupdate.config;

public class UpdateConfiguration {
    private boolean forcedUpgrade;

    public UpdateConfiguration setEnableLog(boolean enable) {
        return this;
    }

    public UpdateConfiguration setJumpInstallPage(boolean jump) {
        return this;
    }

    public UpdateConfiguration setShowNotification(boolean show) {
        return this;
    }

    public UpdateConfiguration setShowBgdToast(boolean show) {
        return this;
    }

    public UpdateConfiguration setForcedUpgrade(boolean forced) {
        forcedUpgrade = forced;
        return this;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }
}

// Stand-in for the China Telecom one-key sign-in SDK (not served here): the failure report body.
package com.ct.auth.communication.request;

public class GetAccessCodeDailyRequest {
    private String deviceName;
    private String osVersion;
    private String errorMessage;
    private String url;

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

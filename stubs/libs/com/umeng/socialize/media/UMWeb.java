// Stand-in for the Umeng Share SDK's web page (not served here): it only holds what the app sets.
package com.umeng.socialize.media;

public class UMWeb extends MediaObject {
    public UMWeb(String url) {
        super(url);
    }
}

// Stand-in for the Umeng Share SDK's video (not served here): it only holds what the app sets.
package com.umeng.socialize.media;

public class UMVideo extends MediaObject {
    public UMVideo(String url) {
        super(url);
    }
}

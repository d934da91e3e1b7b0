// Stand-in for the Umeng Share SDK's shared web page or video (not served here): it only holds what the app sets.
package com.umeng.socialize.media;

public abstract class MediaObject {
    public final String url;
    public UMImage thumb;
    private String title;
    private String description;

    MediaObject(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}

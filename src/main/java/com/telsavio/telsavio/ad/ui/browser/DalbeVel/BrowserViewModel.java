/*
 * Holds one browser page's state: its URL, title, the BrowserItem being shown, an
 * android.os.Message, and three MutableLiveData streams for load progress, URL and title. Each
 * stream has a setter that swaps in a whole new object. A replaced object does not carry over the
 * observers of the old one, so values posted to the new object reach only observers attached after
 * the swap. The plain url and title strings are separate from the streams and are not synced with
 * them.
 */
package com.telsavio.telsavio.ad.ui.browser.DalbeVel;

import android.os.Message;

import androidx.lifecycle.MutableLiveData;

/**
 * Not an androidx ViewModel subclass, so nothing here ties its lifetime to a lifecycle owner.
 */
public class BrowserViewModel {
    private String url = null;

    private String title = null;

    private BrowserItem item = null;

    private Message message = null;

    /**
     * Created empty, so getValue() returns null until something posts a value.
     */
    private MutableLiveData<Integer> progressLiveData = new MutableLiveData<>();

    private MutableLiveData<String> urlLiveData = new MutableLiveData<>();

    private MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public MutableLiveData<String> getTitleLiveData(){
        return titleLiveData;
    }
    public String getTitle(){
        return title;
    }
    public void setProgressLiveData(MutableLiveData<Integer> progressLiveData) {
        this.progressLiveData = progressLiveData;
    }

    public BrowserItem getItem() {
        return item;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

    public void setTitleLiveData(MutableLiveData<String> titleLiveData) {
        this.titleLiveData = titleLiveData;
    }

    public MutableLiveData<String> getUrlLiveData(){
        return urlLiveData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public MutableLiveData<Integer> getProgressLiveData(){
        return progressLiveData;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUrlLiveData(MutableLiveData<String> urlLiveData) {
        this.urlLiveData = urlLiveData;
    }

    public String getUrl(){
        return url;
    }
    public Message getMessage() {
        return message;
    }

    public void setItem(BrowserItem item) {
        this.item = item;
    }
}

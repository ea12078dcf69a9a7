/*
 * Plain holder for one browser entry's title, URL, name and an integer count, with a getter and
 * setter for each; every field starts null or 0 until a setter runs.
 */
package com.telsavio.telsavio.ad.ui.browser.DalbeVel;

public class BrowserItem {
    private String title;
    private String url;
    private int count;
    private String name;



    public void setName(String name){
        this.name = name;
    }
    public String getTitle(){
        return title;
    }

    public String getName() {
        return name;
    }
    public void setCount(int count){
        this.count = count;
    }
    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    public int getCount(){
        return count;
    }
    public String getUrl() {
        return url;
    }
}

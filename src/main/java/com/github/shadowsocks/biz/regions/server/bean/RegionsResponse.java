/*
 * Gson-mapped response carrying server groups plus the special language, region and MCC string
 * lists; any list stays null when its key is absent from the JSON.
 */
package com.github.shadowsocks.biz.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

// 服务器列表
public class RegionsResponse {
    @SerializedName("special_lang")
    public List<String> specialLang;
    @SerializedName("special_language")
    public List<String> specialLanguage;
    @SerializedName("special_region")
    public List<String> specialRegion;
    @SerializedName("special_mcc")
    public List<String> specialMcc;
    @SerializedName("server_list")
    public List<ServerGroup> serverList;// 服务器列表
}

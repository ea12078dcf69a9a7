package com.soltanor.vpn.common.regions.server.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson-mapped server list response. A field stays null when its key is missing from the JSON; the
 * server list is empty then (as in the empty response that stands when no list was loaded yet).
 */
public class ServerResponse {

    @SerializedName("server_list")
    public List<ServerGroup> serverGroups = new ArrayList<>();
    @SerializedName("special_lang")
    public List<String> specialLangs;
    @SerializedName("special_language")
    public List<String> specialLanguages;
    @SerializedName("special_region")
    public List<String> specialRegions;
    @SerializedName("special_mcc")
    public List<String> specialMccs;
    @SerializedName("show_ad_available")
    public boolean showAdAvailable;
    /**
     * Where this response came from (the remote config or the bundled default); not part of the JSON.
     */
    private transient String responseSource;

    public void setResponseSource(String responseSource) {
        this.responseSource = responseSource;
    }
}

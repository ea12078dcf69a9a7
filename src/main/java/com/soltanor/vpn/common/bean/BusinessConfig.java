package com.soltanor.vpn.common.bean;

import com.bribeza.chat.data.response.RatioItem;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The business config (/cfg/business): the picture ratios that the AI chat offers.
 */
public class BusinessConfig {

    @SerializedName("aspect_ratio")
    private AspectRatio aspectRatio = new AspectRatio();

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public static class AspectRatio {

        @SerializedName("txt2img")
        private List<RatioItem> txt2img = new ArrayList<>();

        public List<RatioItem> getTxt2img() {
            return txt2img;
        }
    }
}

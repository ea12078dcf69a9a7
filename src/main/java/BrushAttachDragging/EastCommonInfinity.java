package BrushAttachDragging;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.cloud.CloudConfig;

import java.util.List;

/**
 * The ad config file: the default config, and configs for listed countries.
 */
public class EastCommonInfinity {
    @SerializedName("default_ad_config")
    private CloudConfig defaultConfig;
    @SerializedName("country_ad_config")
    private List<TreeJumpedRectangular_2> countryConfigs;

    public CloudConfig TreeJumpedRectangular() {
        return defaultConfig;
    }

    public List<TreeJumpedRectangular_2> BloodCountryCervical() {
        return countryConfigs;
    }

    public static class TreeJumpedRectangular_2 {
        @SerializedName("countries")
        private List<String> countries;
        @SerializedName("ad_config")
        private CloudConfig config;

        public List<String> BloodCountryCervical() {
            return countries;
        }

        public CloudConfig TreeJumpedRectangular() {
            return config;
        }
    }
}

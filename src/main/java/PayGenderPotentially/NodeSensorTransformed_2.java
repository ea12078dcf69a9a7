package PayGenderPotentially;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad config from the cloud (or the built-in default): cache sizes and the ad units of each
 * kind, each with its platform and weight.
 */
public class NodeSensorTransformed_2 {
    @SerializedName("ad_max_cache_count")
    private int adMaxCacheCount = 1;
    @SerializedName("video_max_cache_count")
    private int videoMaxCacheCount = 1;
    @SerializedName("common_interstitial_ad_cloud")
    private List<BrushAttachDragging.TreeJumpedRectangular_2> commonInterstitial;
    @SerializedName("extra_interstitial_ad_cloud")
    private List<BrushAttachDragging.TreeJumpedRectangular_2> extraInterstitial;
    @SerializedName("common_reward_ad_cloud")
    private List<BrushAttachDragging.TreeJumpedRectangular_2> commonReward;
    @SerializedName("extra_reward_ad_cloud")
    private List<BrushAttachDragging.TreeJumpedRectangular_2> extraReward;

    public int TreeJumpedRectangular() {
        return adMaxCacheCount;
    }

    public int BloodCountryCervical() {
        return videoMaxCacheCount;
    }

    public List<BrushAttachDragging.TreeJumpedRectangular_2> TelleRix() {
        return commonInterstitial;
    }

    public List<BrushAttachDragging.TreeJumpedRectangular_2> NodeSensorTransformed() {
        return extraInterstitial;
    }

    public List<BrushAttachDragging.TreeJumpedRectangular_2> RalbeZo() {
        return commonReward;
    }

    public List<BrushAttachDragging.TreeJumpedRectangular_2> DalbeVel() {
        return extraReward;
    }
}

package BrushAttachDragging;

import com.google.gson.annotations.SerializedName;

/**
 * One ad unit of the cloud config: its id (which also names the platform kind), unit id, name,
 * weight, cache type and delays.
 */
public class TreeJumpedRectangular_2 {
    @SerializedName("id")
    private int id;
    @SerializedName("unit")
    private String unit;
    @SerializedName("name")
    private String name;
    @SerializedName("weight")
    private int weight;
    @SerializedName("platform_cache_type")
    private int platformCacheType;
    @SerializedName("loadDelaySec")
    private int loadDelaySec;
    @SerializedName("showDelayMin")
    private double showDelayMin;

    public int BloodCountryCervical() {
        return id;
    }

    public String DalbeVel() {
        return unit;
    }

    public String TelleRix() {
        return name;
    }

    public int RalbeZo() {
        return weight;
    }

    public int EastCommonInfinity() {
        return platformCacheType;
    }

    public int NodeSensorTransformed() {
        return loadDelaySec;
    }

    public double TreeJumpedRectangular() {
        return showDelayMin;
    }
}

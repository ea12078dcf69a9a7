package AuntColorsSpeakers;

import com.google.gson.annotations.SerializedName;

/**
 * The server's record of when this device first opened the app, in milliseconds.
 */
public class BloodCountryCervical_2 {
    @SerializedName("first_open_time")
    private long firstOpenTime;

    public long getFirstOpenTime() {
        return firstOpenTime;
    }
}

package LossHourlyExporting;

import android.content.Context;

/**
 * Told when an ad platform starts a load: (context, ad name, unit id).
 */
public interface BloodCountryCervical_2 {
    void TreeJumpedRectangular(Context context, String adName, String unitId);
}

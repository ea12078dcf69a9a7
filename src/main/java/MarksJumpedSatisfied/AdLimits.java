package MarksJumpedSatisfied;

import com.telsavio.handler.handler.AdFrequencyController;

/**
 * User-level daily limits of AdFrequencyController.
 */
public class AdLimits {
    /** Clicks inside one second that flag a user as clicking too fast. */
    public static final int FAST_CLICK_LIMIT = 3;
    public static final int MAX_DAILY_SHOW_COUNT = AdFrequencyController.MAX_DAILY_COUNT;
    public static final int MAX_DAILY_CLICK_COUNT = 10;
}

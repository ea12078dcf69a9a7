package MarksJumpedSatisfied;

/**
 * The global ads switch of AdFrequencyController.
 */
public class AdSwitch {
    private static boolean adEnabled = true;

    public static boolean isAdEnabled() {
        return adEnabled;
    }

    public static void setAdEnabled(boolean enabled) {
        adEnabled = enabled;
    }
}

package QueueSpeechEnsuring;

/**
 * Server status codes of the request layer.
 */
public class TreeJumpedRectangular_2 {

    /** Status 0 is a success. */
    public static boolean TreeJumpedRectangular(int code) {
        return code == 0;
    }
}

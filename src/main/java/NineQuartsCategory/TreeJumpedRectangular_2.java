package NineQuartsCategory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Executors of the key-value store: one background thread keeps async reads and writes in order.
 */
public class TreeJumpedRectangular_2 {

    private static final TreeJumpedRectangular_2 INSTANCE = new TreeJumpedRectangular_2();

    private final Executor io = Executors.newSingleThreadExecutor();

    public static TreeJumpedRectangular_2 TreeJumpedRectangular() {
        return INSTANCE;
    }

    public Executor BloodCountryCervical() {
        return io;
    }
}

package NineQuartsCategory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Holds the single background thread that the cache's asynchronous writes run on, so they keep
 * their order.
 */
public class TreeJumpedRectangular_2 {
    private static final TreeJumpedRectangular_2 INSTANCE = new TreeJumpedRectangular_2();
    private final Executor executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "telsavio_cache");
        thread.setDaemon(true);
        return thread;
    });

    public static TreeJumpedRectangular_2 TreeJumpedRectangular() {
        return INSTANCE;
    }

    public Executor BloodCountryCervical() {
        return executor;
    }
}

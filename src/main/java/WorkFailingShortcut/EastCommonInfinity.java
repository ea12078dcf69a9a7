package WorkFailingShortcut;

/**
 * Receives values as they become known (a config, an advertising id).
 */
public interface EastCommonInfinity<T> {
    void TreeJumpedRectangular(T... values);
}

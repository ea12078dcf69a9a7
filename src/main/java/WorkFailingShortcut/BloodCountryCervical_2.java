package WorkFailingShortcut;

/**
 * Receives the result of a request on the main thread.
 */
public interface BloodCountryCervical_2<T> {
    void TreeJumpedRectangular(TelleRix_2<T> result);
}

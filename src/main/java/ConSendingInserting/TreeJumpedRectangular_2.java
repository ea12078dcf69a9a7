package ConSendingInserting;

/**
 * Result callback of an asynchronous cache write.
 */
public interface TreeJumpedRectangular_2<T> {
    void TreeJumpedRectangular(T result);
}

package ConSendingInserting;

/**
 * Result callback of the key-value store's async calls.
 */
public interface TreeJumpedRectangular_2<T> {

    void TreeJumpedRectangular(T t);
}

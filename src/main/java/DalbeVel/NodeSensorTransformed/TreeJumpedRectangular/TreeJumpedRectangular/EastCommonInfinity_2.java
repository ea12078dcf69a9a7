/*
 * Key-based storage contract with synchronous contains, delete, typed get and read-with-default.
 * It also declares a flagged write that returns a boolean, and callback variants for writing,
 * reading and a Boolean-result operation. Each read takes a raw Class naming the type the caller
 * expects back.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

public interface EastCommonInfinity_2 {

    <T> boolean BloodCountryCervical(String key, T value, boolean isAsync);

    <T> void EastCommonInfinity(String key, T value, Class type, DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.DidPassiveAcceptable.TreeJumpedRectangular<T> callBack);

    /**
     * Unlike the other callback methods, this one takes only a key and reports back through a
     * Boolean callback.
     */
    void DalbeVel(String key, DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.DidPassiveAcceptable.TreeJumpedRectangular<Boolean> callBack);

    <T> void NodeSensorTransformed(String key, T value, boolean isAsync, DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.DidPassiveAcceptable.TreeJumpedRectangular<Boolean> callBack);

    <T> void TelleRix(String key, Class type, DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular.DidPassiveAcceptable.TreeJumpedRectangular<T> callBack);

    <T> T TreeJumpedRectangular(String key, T defaultValue, Class type);

    boolean contains(String key);

    boolean delete(String key);

    <T> T get(String key, Class type);

}

/*
 * Empty public class with no fields or methods.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

public class TreeJumpedRectangular {
}

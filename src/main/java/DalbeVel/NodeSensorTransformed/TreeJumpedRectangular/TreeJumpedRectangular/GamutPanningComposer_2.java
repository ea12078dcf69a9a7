/*
 * Empty holder whose private constructor stops anyone from instantiating it.
 */
package DalbeVel.NodeSensorTransformed.TreeJumpedRectangular.TreeJumpedRectangular;

public final class GamutPanningComposer_2 {

    private GamutPanningComposer_2() {
    }


}

/*
 * Callback interface through which a distinct id is delivered.
 */
package TelleRix.TelleRix.TreeJumpedRectangular

    interface DalbeVel_2
    {
         fun TreeJumpedRectangular(distinctId:String)
    }

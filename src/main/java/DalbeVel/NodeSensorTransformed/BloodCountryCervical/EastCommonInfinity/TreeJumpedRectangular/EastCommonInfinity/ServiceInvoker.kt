/*
 * Declares the hook an ApiModel proxy offers each call to before it calls the real service.
 */
package DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity

import java.lang.reflect.Method

interface ServiceInvoker {

    fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?, apiModel: ApiModel<*>): Any?
}

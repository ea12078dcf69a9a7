package FlatBooleanAnnotated

import DalbeVel.NodeSensorTransformed.BloodCountryCervical.EastCommonInfinity.TreeJumpedRectangular.EastCommonInfinity.RetrofitProvider

/**
 * Registers each client set-up's OkHttp client under its Retrofit key.
 */
object TreeJumpedRectangular_2 {
    fun BloodCountryCervical(configs: List<BloodCountryCervical_2>) {
        for (config in configs) {
            RetrofitProvider.putOkHttpClient(config.getKey(), config.TreeJumpedRectangular().build())
        }
    }
}

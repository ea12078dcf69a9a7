package FlatBooleanAnnotated

import okhttp3.OkHttpClient

/**
 * One HTTP client set-up the Application hands to the network layer: its Retrofit key, its
 * OkHttp builder and the base URL of a service class.
 */
interface BloodCountryCervical_2 {
    fun getKey(): String

    fun TreeJumpedRectangular(): OkHttpClient.Builder

    fun EastCommonInfinity(cls: Class<*>): String
}

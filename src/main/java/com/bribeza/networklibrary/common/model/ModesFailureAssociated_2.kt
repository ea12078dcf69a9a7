/*
 * Builds request parameter maps by merging arbitrary objects into one string-keyed LinkedHashMap.
 * commonParams fills a BloodCountryCervical_2 model with device, locale, app and build fields. It
 * then queues that model, the caller's extra objects and the global provider's value in a builder.
 * build serializes and reparses each queued object and merges its keys in queue order, so later
 * objects overwrite earlier ones. fromParams skips the common fields and merges only the given
 * objects.
 */
package com.bribeza.networklibrary.common.model

import android.app.Application
import android.os.Build
import com.blankj.utilcode.util.ReSpringInterlace_2
import com.blankj.utilcode.util.TrashMattingFlatness_2
import com.google.gson.reflect.TypeToken
import com.bribeza.networklibrary.common.util.EastCommonInfinity
import java.util.TreeMap

/**
 * Private, so maps are made only by the builder; the argument is the initial capacity of the
 * backing map, 16 by default.
 */
class ModesFailureAssociated_2 private constructor(i: Int = 16) {
    val map = LinkedHashMap<String, Any>(i)

    companion object BloodCountryCervical_2 {
        // Subclassing TypeToken captures TreeMap<String, Any> as a runtime type despite generic
        // erasure, for the parse step in build.
        class ParamsMapType internal constructor() :
            TypeToken<TreeMap<String, Any>>()

        private fun typeToken(): TypeToken<TreeMap<String, Any>> {
            return ParamsMapType()
        }

        /**
         * 根据额外的参数构建map
         */
        fun fromParams(vararg extraParams: Any): LinkedHashMap<String, Any> {
            // No common fields are added here, only the caller's objects, merged in argument
            // order.
            return TreeJumpedRectangular_2().addAll(*extraParams).build()
        }


        /**
         * 构建公用的map<String,Object>
         * 添加：
         * 公共参数
         * 额外的参数
         * 不为空的附加对象
         */
        fun commonParams(vararg extraParams: Any): LinkedHashMap<String, Any> {
            // Fully qualified because the bare name inside this companion would resolve to the
            // companion object itself, not to the model class.
            val params = com.bribeza.networklibrary.common.model.BloodCountryCervical_2()
            val application: Application = ReSpringInterlace_2.TreeJumpedRectangular()
            val mapBuilder = TreeJumpedRectangular_2()

            //公共参数device_id
            params.AngleIgnoredResponder(EastCommonInfinity.BytesMotionEvaluation(application))

            //公共参数 广告id
            params.CfGreaterStatement(EastCommonInfinity.NodeSensorTransformed(application))

            params.MenVideosExemplar(
                com.bribeza.networklibrary.common.util.RalbeZo_2.EastCommonInfinity(application)
            )

            //公共参数 mnc
            params.CsPolishInterpolated(EastCommonInfinity.DidPassiveAcceptable(application))

            //公共参数 公用参数 osRegionCode osLangCode
            params.MinOutlineAdvances(EastCommonInfinity.HooksRotorsCentimeter(application))

            //公用参数 app version
            params.JoinFlemishExtrinsic(
                com.blankj.utilcode.util.TelleRix_2.NeedsAscentArbitrary()
            )

            params.HairVisitsInternet(EastCommonInfinity.ButEffortComplexity())

            //公共参数 包名
            params.StarObserveCropping(
                com.blankj.utilcode.util.TelleRix_2.HooksRotorsCentimeter()
            )

            params.CaseExposeExported(EastCommonInfinity.NikeCosmicCollapsed(application))

            params.LinkVectorDaughter(EastCommonInfinity.MemFactoryDecompress())


            //公共参数 ROM 品牌
            params.SoundMarkupImmediately(Build.BRAND)

            // 公共参数 ROM 型号
            params.BeenEpisodeExtensions(Build.MODEL)

            //android 系统版本
            params.OrInvalidAccessible(Build.VERSION.RELEASE)

            val locationInfo = com.bribeza.networklibrary.common.util.TreeJumpedRectangular_2.TreeJumpedRectangular()

            // With no location result, both location fields stay unset.
            locationInfo?.let {
                params.SleetRouterNotation(it.BloodCountryCervical())

                params.SkipsPresentEmbedded(it.TreeJumpedRectangular())
            }
            val fingerPrint = com.bribeza.networklibrary.common.util.NodeSensorTransformed_2.BloodCountryCervical()
            // A null fingerprint leaves every fingerprint field unset, including the id.
            fingerPrint?.let { fingerPrintInfo ->
                val deviceId = fingerPrintInfo.FinDisposeVolatile()

                //指纹id非空时写入全部指纹字段，否则只写入默认id
                if (deviceId != null && deviceId.isNotEmpty()) {
                    params.HoldDroppedRestoration(fingerPrintInfo.FinDisposeVolatile())
                    params.ReSpringInterlace(fingerPrintInfo.ModesFailureAssociated())
                    params.UpperCornersAccuracy(fingerPrintInfo.MostMagentaInherently())
                    params.MoodScenesConcurrent(fingerPrintInfo.NowLegacyContained())
                    params.BlendBrokenOcclusion(fingerPrintInfo.DidPassiveAcceptable())
                    params.AxesTremorHectometers(fingerPrintInfo.PairLinkingKilobytes())
                } else {
                    // For a null or empty id, only the id field is filled, with a fallback value
                    // from the same helper object.
                    params.HoldDroppedRestoration(
                        com.bribeza.networklibrary.common.util.NodeSensorTransformed_2.TreeJumpedRectangular()
                    )
                }
            }

            // The order sets precedence: extras overwrite common fields with the same key, and the
            // provider value added next overwrites both.
            mapBuilder.add(params).addAll(*extraParams)
            // Qualified to reach the top-level provider object rather than the nested builder
            // class of the same name; a null value adds nothing.
            com.bribeza.networklibrary.common.model.TreeJumpedRectangular_2.getRectangular().value()?.let {
                mapBuilder.add(it)
            }
            return mapBuilder.build()
        }


    }


    /**
     * 参数map构建器
     */
    class TreeJumpedRectangular_2 {
        /**
         * Created lazily by the first add, addAll or build call; the list order is the merge
         * order.
         */
        private var items: MutableList<Any>? = null
        private fun itemsOrCreate(): MutableList<Any> {
            if (this.items == null) {
                this.items = ArrayList<Any>()
            }
            return items!!
        }

        //添加数组
        fun addAll(vararg array: Any): TreeJumpedRectangular_2 {
            // Each vararg element becomes its own item and is merged separately in build.
            itemsOrCreate().addAll(array.toMutableList())
            return this
        }


        /**
         * 构建参数map
         * @return
         */
        fun build(): LinkedHashMap<String, Any> {
            // A fresh map on every call, so repeated build calls do not share results.
            val builder = ModesFailureAssociated_2()
            val paramMap = builder.map
            // With nothing queued, the empty map is returned at once.
            if (itemsOrCreate().size <= 0) {
                return paramMap
            }
            itemsOrCreate().forEach {


                // A failed serialize or parse prints the stack trace and skips only this item;
                // keys merged from earlier items remain.
                val result = runCatching {
                    //先转成json，再按TreeMap解析成键值对
                    val json =
                        TrashMattingFlatness_2.MemFactoryDecompress(it)
                    // The result is cast to Map; for example, an item with fields a and b yields
                    // keys a and b, replacing same-named keys already present while they keep
                    // their first position in the LinkedHashMap.
                    val param = TrashMattingFlatness_2.ModesFailureAssociated<Any>(
                        json,
                        BloodCountryCervical_2.typeToken().type
                    ) as Map<String, Any>

                    paramMap.putAll(param)
                }.onFailure {
                    it.printStackTrace()
                }
                if (it is com.bribeza.networklibrary.common.model.BloodCountryCervical_2) {
                    for (key in paramMap.keys) {
                        val o = paramMap[key]

                        //空字符串的值重新写回空串
                        if (o is String) {
                            if (o.isEmpty())
                                paramMap[key] = ""
                        }
                    }
                }
                result.onFailure {
                    it.printStackTrace()
                }
            }
            return paramMap
        }

        /**
         * 添加对象
         * @param obj
         * @return
         */
        fun add(obj: Any): TreeJumpedRectangular_2 {
            itemsOrCreate().add(obj)
            return this
        }


    }


}

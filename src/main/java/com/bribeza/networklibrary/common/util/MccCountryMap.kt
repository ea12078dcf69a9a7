/*
 * Maps mobile country codes to country codes and back, and picks the device's MCC. The embedded
 * JSON is parsed into a cache on the first lookup, and the reverse country-to-MCC index is built
 * from that cache the first time it is needed. getMcc prefers a registered MccProvider and falls
 * back to DeviceUtil.NowLegacyContained when there is no provider or it yields an empty string.
 */
package com.bribeza.networklibrary.common.util

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.TrashMattingFlatness_2
import com.bribeza.networklibrary.common.util.EastCommonInfinity as DeviceUtil

import java.util.Locale

object MccCountryMap {

    // Mobile country code to ISO country code
    private const val MCC_COUNTRY_JSON =
        "{\"202\":\"GR\",\"204\":\"NL\",\"206\":\"BE\",\"208\":\"FR\",\"212\":\"MC\",\"213\":\"AD\",\"214\":\"ES\",\"216\":\"HU\",\"218\":\"BA\",\"219\":\"HR\",\"220\":\"RS\",\"222\":\"IT\",\"225\":\"VA\",\"226\":\"RO\",\"228\":\"CH\",\"230\":\"CZ\",\"231\":\"SK\",\"232\":\"AT\",\"234\":\"GB\",\"235\":\"GB\",\"238\":\"DK\",\"240\":\"SE\",\"242\":\"NO\",\"244\":\"FI\",\"246\":\"LT\",\"247\":\"LV\",\"248\":\"EE\",\"250\":\"RU\",\"255\":\"UA\",\"257\":\"BY\",\"259\":\"MD\",\"260\":\"PL\",\"262\":\"DE\",\"266\":\"GI\",\"268\":\"PT\",\"270\":\"LU\",\"272\":\"IE\",\"274\":\"IS\",\"276\":\"AL\",\"278\":\"MT\",\"280\":\"CY\",\"282\":\"GE\",\"283\":\"AM\",\"284\":\"BG\",\"286\":\"TR\",\"288\":\"FO\",\"289\":\"GE\",\"290\":\"GL\",\"292\":\"SM\",\"293\":\"SI\",\"294\":\"MK\",\"295\":\"LI\",\"297\":\"ME\",\"302\":\"CA\",\"308\":\"PM\",\"310\":\"US\",\"311\":\"US\",\"312\":\"US\",\"313\":\"US\",\"314\":\"US\",\"315\":\"US\",\"316\":\"US\",\"330\":\"PR\",\"334\":\"MX\",\"338\":\"JM\",\"340\":\"MQ\",\"342\":\"BB\",\"344\":\"AG\",\"346\":\"KY\",\"348\":\"VG\",\"350\":\"BM\",\"352\":\"GD\",\"354\":\"MS\",\"356\":\"KN\",\"358\":\"LC\",\"360\":\"VC\",\"362\":\"AN\",\"363\":\"AW\",\"364\":\"BS\",\"365\":\"AI\",\"366\":\"DM\",\"368\":\"CU\",\"370\":\"DO\",\"372\":\"HT\",\"374\":\"TT\",\"376\":\"VI\",\"400\":\"AZ\",\"401\":\"KZ\",\"402\":\"BT\",\"404\":\"IN\",\"405\":\"IN\",\"406\":\"IN\",\"410\":\"PK\",\"412\":\"AF\",\"413\":\"LK\",\"414\":\"MM\",\"415\":\"LB\",\"416\":\"JO\",\"417\":\"SY\",\"418\":\"IQ\",\"419\":\"KW\",\"420\":\"SA\",\"421\":\"YE\",\"422\":\"OM\",\"424\":\"AE\",\"425\":\"PS\",\"426\":\"BH\",\"427\":\"QA\",\"428\":\"MN\",\"429\":\"NP\",\"430\":\"AE\",\"431\":\"AE\",\"432\":\"IR\",\"434\":\"UZ\",\"436\":\"TK\",\"437\":\"KG\",\"438\":\"TM\",\"440\":\"JP\",\"441\":\"JP\",\"450\":\"KR\",\"452\":\"VN\",\"454\":\"HK\",\"455\":\"MO\",\"456\":\"KH\",\"457\":\"LA\",\"460\":\"CN\",\"461\":\"CN\",\"466\":\"TW\",\"467\":\"KP\",\"470\":\"BD\",\"472\":\"MV\",\"502\":\"MY\",\"505\":\"AU\",\"510\":\"ID\",\"514\":\"TP\",\"515\":\"PH\",\"520\":\"TH\",\"525\":\"SG\",\"528\":\"BN\",\"530\":\"NZ\",\"536\":\"NR\",\"537\":\"PG\",\"539\":\"TO\",\"540\":\"SB\",\"541\":\"VU\",\"542\":\"FJ\",\"543\":\"WF\",\"544\":\"AS\",\"545\":\"KI\",\"546\":\"NC\",\"547\":\"PF\",\"548\":\"CK\",\"549\":\"WS\",\"550\":\"FM\",\"551\":\"MH\",\"552\":\"PW\",\"553\":\"TV\",\"555\":\"NU\",\"602\":\"EG\",\"603\":\"DZ\",\"604\":\"MA\",\"605\":\"TN\",\"606\":\"LY\",\"607\":\"GM\",\"608\":\"SN\",\"609\":\"MR\",\"610\":\"ML\",\"611\":\"GN\",\"612\":\"CI\",\"613\":\"BF\",\"614\":\"NE\",\"615\":\"TG\",\"616\":\"BJ\",\"617\":\"MU\",\"618\":\"LR\",\"619\":\"SL\",\"620\":\"GH\",\"621\":\"NG\",\"622\":\"TD\",\"623\":\"CF\",\"624\":\"CM\",\"625\":\"CV\",\"626\":\"ST\",\"627\":\"GQ\",\"628\":\"GA\",\"629\":\"CG\",\"630\":\"CD\",\"631\":\"AO\",\"632\":\"GW\",\"633\":\"SC\",\"634\":\"SD\",\"635\":\"RW\",\"636\":\"ET\",\"637\":\"SO\",\"638\":\"DJ\",\"639\":\"KE\",\"640\":\"TZ\",\"641\":\"UG\",\"642\":\"BI\",\"643\":\"MZ\",\"645\":\"ZM\",\"646\":\"MG\",\"647\":\"RE\",\"648\":\"ZW\",\"649\":\"NA\",\"650\":\"MW\",\"651\":\"LS\",\"652\":\"BW\",\"653\":\"SZ\",\"654\":\"KM\",\"655\":\"ZA\",\"657\":\"ER\",\"659\":\"SS\",\"702\":\"BZ\",\"704\":\"GT\",\"706\":\"SV\",\"708\":\"HN\",\"710\":\"NI\",\"712\":\"CR\",\"714\":\"PA\",\"716\":\"PE\",\"722\":\"AR\",\"724\":\"BR\",\"730\":\"CL\",\"732\":\"CO\",\"734\":\"VE\",\"736\":\"BO\",\"738\":\"GY\",\"740\":\"EC\",\"742\":\"GF\",\"744\":\"PY\",\"746\":\"SR\",\"748\":\"UY\",\"750\":\"FK\",\"901\":\"N/\"}"

    /**
     * Parsed form of MCC_COUNTRY_JSON, null until the first lookup.
     */
    private var mccCountryCache: Map<String, String>? = null
    private var mccProvider: MccProvider? = null
    /**
     * Null until countryToMccMap first runs; after that the same index is reused and never
     * rebuilt.
     */
    private var countryToMccs: MutableMap<String, MutableList<String>>? = null

    /**
     * A non-empty provider result wins; with no provider the elvis turns null into an empty
     * string, which sends the call to the device fallback.
     */
    fun getMcc(context: Context): String {
        var mcc = mccProvider?.create() ?: ""
        if (TextUtils.isEmpty(mcc)) {
            mcc = DeviceUtil.NowLegacyContained(context)
        }
        return mcc
    }

    /**
     * The input is uppercased with the default locale, so "us" finds "US" and returns every MCC
     * keyed to it, such as 310 through 316. An unknown country gets a new empty list.
     */
    fun mccsForCountry(country: String): List<String> =
        countryToMccMap()[country.uppercase(Locale.getDefault())] ?: ArrayList()

    /**
     * Exact key match, so "262" gives "DE"; an unknown code gives an empty string.
     */
    fun countryForMcc(mcc: String): String = mccCountryMap()[mcc] ?: ""

    /**
     * Replaces any earlier provider; only the last one registered is asked by getMcc.
     */
    fun registerMccProvider(iCreateMcc: MccProvider) {
        mccProvider = iCreateMcc
    }

    private fun mccCountryMap(): Map<String, String> {
        // Parsing happens only on the first call; later calls return the same map.
        if (mccCountryCache == null) {
            val type = MccCountryMapType().type
            mccCountryCache =
                TrashMattingFlatness_2.ModesFailureAssociated<Map<String, String>>(
                    MCC_COUNTRY_JSON,
                    type
                )
        }
        return mccCountryCache!!
    }

    // Reverse index: country code to all of its MCCs
    private fun countryToMccMap(): Map<String, List<String>> {
        // Building the index needs the forward map, so the first call here may also trigger the
        // JSON parse.
        if (null == countryToMccs) {
            countryToMccs = mutableMapOf()
            val mccMap = mccCountryMap()
            for (entry in mccMap) {
                val key = entry.key
                val value = entry.value
                // Several MCCs can share one country, for example 234 and 235 both map to GB, so a
                // list is created the first time a country is seen and appended to afterwards.
                var list = countryToMccs?.get(value)
                if (null == list) {
                    list = mutableListOf()
                    countryToMccs?.set(value, list)
                }
                list.add(key)
            }
        }
        return countryToMccs!!
    }
}

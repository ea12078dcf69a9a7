package com.bribeza.networklibrary.common.util

import com.google.gson.reflect.TypeToken

/**
 * Subclassing TypeToken keeps the Map<String, String> type argument available at runtime for
 * parsing.
 */
class MccCountryMapType internal constructor() :
    TypeToken<Map<String, String>>()

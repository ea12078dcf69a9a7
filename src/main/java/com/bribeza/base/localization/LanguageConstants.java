/*
 * Language code strings and preference keys shared by the localization code. Most codes are bare
 * language codes passed straight to new Locale. The two Chinese codes carry a region suffix, and
 * LocaleHelper maps them to Locale.TAIWAN and Locale.CHINA instead. KEY_SAVE_LANGUAGE is the key
 * under which LocaleHelper saves the chosen code.
 */
package com.bribeza.base.localization;

public class LanguageConstants {
    public static final String LANG_ENGLISH = "en";
    public static final String LANG_SPANISH = "es";
    public static final String LANG_FRENCH = "fr";
    public static final String LANG_GERMAN = "de";
    public static final String LANG_JAPANESE = "ja";
    public static final String LANG_KOREAN = "ko";
    /**
     * Region-qualified: new Locale would treat the whole string as a language name, which is why
     * LocaleHelper maps these two codes to fixed locales instead.
     */
    public static final String LANG_SIMPLIFIED_CHINESE = "zh-CN";
    public static final String LANG_TRADITIONAL_CHINESE = "zh-TW";
    public static final String LANG_THAI = "th";
    public static final String LANG_RUSSIAN = "ru";
    /**
     * Uses the legacy code "in", the form older Java Locale versions report for Indonesian, rather
     * than "id".
     */
    public static final String LANG_INDONESIAN = "in";
    //Malay
    public static final String LANG_MALAY = "ms";
    public static final String LANG_PORTUGUESE = "pt";
    public static final String LANG_ITALIAN = "it";
    public static final String LANG_ARABIC = "ar";
    public static final String LANG_HINDI = "hi";
    public static final String LANG_BASQUE = "eu";
    public static final String LANG_CATALAN = "ca";
    public static final String LANG_LUXEMBOURGISH = "lb";
    public static final String LANG_GALICIAN = "gl";
    public static final String LANG_VIETNAMESE = "vi";


    /**
     * KEY_SAVE_LANGUAGE begins with this prefix but is written out in full rather than built from
     * it.
     */
    public static final String KEY_PREFIX = "sp_key_setting_";

    public static final String KEY_SAVE_LANGUAGE = "sp_key_setting_save_language";
    public static final String LANG_DANISH = "da";
    public static final String LANG_DUTCH = "nl";
    public static final String LANG_FINNISH = "fi";
    public static final String LANG_NORWEGIAN = "no";
    public static final String LANG_SWEDISH = "sv";
    public static final String LANG_IRISH = "ga";
    public static final String LANG_TURKISH = "tr";
    public static final String LANG_GREEK = "el";
    public static final String LANG_PERSIAN = "fa";
    public static final String LANG_CZECH = "cs";
    public static final String LANG_ICELANDIC = "is";
    public static final String LANG_ROMANIAN = "ro";
    public static final String LANG_SLOVENIAN = "sl";
    public static final String LANG_SLOVAK = "sk";
}

package net.garrimex.a;

public class ApiConstants {
    // domain
    public static String DOMAIN = "helpdesk.example";
    /**
     * Only the String.format initializers below read this value, and only once, so reassigning it
     * after class load leaves every versioned path on "v5.0".
     */
    public static String API_VERSION = "v5.0";
    public static String PROTOCOL = "https://";


    /**
     * Each of these paths gets its version by replacing %s, which makes INIT_GET_PATH
     * "/elva/api/v5.0/initget".
     */
    public static String INIT_GET_PATH = String.format("/elva/api/%s/initget", API_VERSION);
    public static String FAQS_PATH = String.format("/elva/api/%s/faqs", API_VERSION);
    public static String CRM_TOKEN_PATH = String.format("/elva/api/%s/crmtoken", API_VERSION);
    public static String FAQ_FEEDBACK_LIKE_PATH = String.format("/elva/api/%s/faqfeedback/like", API_VERSION);
    public static String MESSAGE_FETCH_PATH = String.format("/elva/api/%s/message/fetch", API_VERSION);
    public static String HISTORY_MESSAGE_PATH = String.format("/elva/api/%s/sdk/historymessage", API_VERSION);
    public static String TRANSLATE_SEARCH_PATH = String.format("/elva/api/%s/translate/search", API_VERSION);
    /**
     * Paths from here on switch between two prefixes, "/elva/api" and "/sdk/api", so the right
     * prefix must be kept when adding a path.
     */
    public static String TICKET_RESOLVE_PATH= String.format("/sdk/api/%s/ticket/resolve", API_VERSION);
    public static String AUTH_TOKEN_PATH = String.format("/sdk/api/%s/user/auth-token", API_VERSION);
    public static String LOGIN_PATH = String.format("/sdk/api/%s/user/login", API_VERSION);
    public static String LOGOUT_PATH = String.format("/sdk/api/%s/user/logout", API_VERSION);
    public static String TICKET_MESSAGE_PATH = String.format("/sdk/api/%s/ticket/message", API_VERSION);
    public static String TICKET_BACKSTEP_PATH = String.format("/sdk/api/%s/ticket/backstep", API_VERSION);
    public static String TICKET_EVALUATE_PATH = String.format("/sdk/api/%s/ticket/evaluate", API_VERSION);
    public static String TICKET_SKIP_AND_START_NEW_CHAT_PATH = String.format("/sdk/api/%s/ticket/skipandstartnewchat", API_VERSION);
    public static String TICKET_UPLOAD_LOG_PATH = String.format("/sdk/api/%s/ticket/uploadlog", API_VERSION);
    public static String GET_USER_TOKEN_PATH = String.format("/elva/api/%s/sdk/getusertoken", API_VERSION);
    public static String TICKET_MESSAGE_ACK_PATH = String.format("/sdk/api/%s/ticket/messageack", API_VERSION);
    public static String TICKET_FAQ_POINT_PATH = String.format("/sdk/api/%s/ticket/faqpoint", API_VERSION);
    public static String TICKET_POLL_PATH = String.format("/sdk/api/%s/ticket/poll", API_VERSION);
    public static String TICKET_NOTE_PATH = String.format("/sdk/api/%s/ticket/note", API_VERSION);
    public static String INIT_SET_PATH = String.format("/elva/api/%s/initset", API_VERSION);
    public static String RPA_STAT_PATH = String.format("/elva/api/%s/sdktrack/rpastat", API_VERSION);
    public static String COLLECT_LOADING_TIME_PATH = String.format("/elva/api/%s/sdktrack/collectloadingtime",API_VERSION);
    public static String COLLECT_EXTREME_LOADING_TIME_PATH = String.format("/elva/api/%s/sdktrack/collectExtremeLoadingTime",API_VERSION);
    /**
     * These paths are literal strings with no version segment, so changing API_VERSION does not
     * affect them.
     */
    public static String FAQ_INDEX_PATH = "/sdk_faq/src/index.html";
    public static String FILE_SERVICE_UPLOAD_PATH = "/FileService/api/upload";
    public static String VIDEO_UPLOAD_PATH = "/elva/api/uploadapi/video";
    public static String FILE_UPLOAD_API_PATH="/elva/api/uploadapi/file";
    /**
     * Holds exactly the same string as FILE_UPLOAD_API_PATH.
     */
    public static String FILE_UPLOAD_API_PATH_2="/elva/api/uploadapi/file";
    public static String EXCEPTION_TRACK_PATH="/elva/api/sdktrack/exceptiontrack";

    // CDN base url
    public static String CDN_BASE_URL = "https://cdn.helpdesk.example/Elva";

    /**
     * These twelve fields start empty, and since they are not final any code can assign them at
     * runtime.
     */
    public static String EMPTY_STRING_1 = "";
    public static String EMPTY_STRING_2 = "";
    public static String EMPTY_STRING_3 = "";
    public static String EMPTY_STRING_4 = "";
    public static String EMPTY_STRING_5 = "";
    public static String EMPTY_STRING_6 = "";
    public static String EMPTY_STRING_7 = "";
    public static String EMPTY_STRING_8 = "";
    public static String EMPTY_STRING_9 = "";
    public static String EMPTY_STRING_10 = "";
    public static String EMPTY_STRING_11 = "";
    public static String EMPTY_STRING_12 = "";
    // mqtt
    public static String MQTT_HOST = "wss142.helpdesk.example";
    /**
     * The port is stored as a String, so code that needs it as a number has to parse it.
     */
    public static String MQTT_PORT = "1883";
    public static String MQTT_TOPIC = "topic";

    //wss
    public static String WSS_HOST = "wss142.helpdesk.example";
    public static String WSS_PORT = "1883";



}

/*
 * Declares four fixed result codes, SUCCESS among them.
 */
package http;

public enum ResultCode {
    SUCCESS, PARSE_ERROR, NO_QUERY, GET_PARAMS_FAILED
}

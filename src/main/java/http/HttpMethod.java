/*
 * Four request modes, each pairing POST or GET with synchronous or asynchronous execution.
 */
package http;

public enum HttpMethod {
    POST_ASYNC, GET_ASYNC, POST_SYNC, GET_SYNC
}

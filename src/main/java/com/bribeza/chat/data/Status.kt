/*
 * Lists the three states that Resource factory methods stamp on their results.
 */
package com.bribeza.chat.data

enum class Status { LOADING, SUCCESS, ERROR }

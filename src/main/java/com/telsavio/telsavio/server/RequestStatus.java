/*
 * Holds a single status constant, DEFAULT, whose value is zero.
 */
package com.telsavio.telsavio.server;

public class RequestStatus {
	public static final int DEFAULT = 0;
}

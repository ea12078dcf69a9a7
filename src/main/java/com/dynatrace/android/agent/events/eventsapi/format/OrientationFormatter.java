/*
 * Turns an integer orientation code into a label: 1 becomes "portrait", 2 "landscape", and every
 * other value "unsupported".
 */
package com.dynatrace.android.agent.events.eventsapi.format;

/**
 * Formatter of an orientation.
 */
public class OrientationFormatter implements Converter<Integer, String> {
    @Override
    public String convert(Integer value) {
        if (value == 1) {
            return "portrait";
        } else if (value == 2) {
            return "landscape";
        } else {
            return "unsupported";
        }
    }
}

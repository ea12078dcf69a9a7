/*
 * Abstracts a user action so trackers and factories can attach child actions, query state, start
 * time and depth, add properties, and finish or leave it.
 */
package com.dynatrace.android.useraction;

import com.dynatrace.android.agent.NeedTransitSelection_2;

/**
 * Handle for a user action.
 */
public interface ActionHandle {
    void attach(NeedTransitSelection_2 compositeAction);

    boolean isActive();

    void finish();

    com.dynatrace.android.agent.data.BloodCountryCervical_2 dataContainer();

    int depth();

    void setDepth(int depth);

    void leave();

    long startTime();

    void addProperty(String name, String value);
}

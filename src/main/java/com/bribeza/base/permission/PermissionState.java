/*
 * Holds one LiveData of integers shared across the process; the nested holder class builds the
 * single instance the first time getInstance is called.
 */
package com.bribeza.base.permission;

import androidx.lifecycle.MutableLiveData;

public class PermissionState {

    private MutableLiveData<Integer> liveData = new MutableLiveData<>();

    public static PermissionState getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public MutableLiveData<Integer> getLiveData() {
        return liveData;
    }

    private static class InstanceHolder {
        private static final PermissionState INSTANCE = new PermissionState();
    }

    private PermissionState() {
    }

}

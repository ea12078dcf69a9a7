/*
 * Holds one region read from the raw region list: a code, a display name and an integer country
 * number. The full constructor goes through the setters, so the upper-casing rule for the code
 * also holds there.
 */
package com.soltanor.vpn.regions.newlocation.BloodCountryCervical;

import androidx.annotation.NonNull;

public class RegionItem {

    // 两位 id
    private String code = null;
    // 完整区城名称
    private String name = null;
    // 区域所属国家
    private int countryCode = 0;

    public RegionItem() {
    }

    public RegionItem(@NonNull String code, @NonNull String name, @NonNull int countryCode) {
        setCode(code);
        setName(name);
        setCountryCode(countryCode);
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setCountryCode(@NonNull int countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The code is stored upper-cased, so "de" is returned by getCode as "DE"; a null code throws
     * NullPointerException here.
     */
    public void setCode(@NonNull String code) {
        this.code = code.toUpperCase();
    }

    public String getCode() {
        return this.code;
    }

}

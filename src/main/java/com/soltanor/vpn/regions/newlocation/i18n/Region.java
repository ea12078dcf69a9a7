/*
 * Plain data holder for one region entry: a country code kept in uppercase, a display name and an
 * integer weight. It can be filled through the setters or through the three-argument constructor,
 * which routes through those same setters.
 */
package com.soltanor.vpn.regions.newlocation.i18n;

import androidx.annotation.NonNull;

public class Region {
    private String code = null;//country code, stored in uppercase
    private String name = null;
    private int weight = 0;

    public Region(){}

    public int getWeight() {
        return weight;
    }

    public String getName() {
        return name;
    }

    public void setName(@NonNull String name) {
        this.name = name;
    }

    public void setWeight(@NonNull int weight) {
        this.weight = weight;
    }

    public void setCode(@NonNull String code) {
        this.code = code.toUpperCase();
    }

    public String getCode() {
        return code;
    }

    /**
     * @param code country code
     * @param name Country readable name
     * @param weight region weight
     */
    public Region(@NonNull String code, @NonNull String name, @NonNull int weight){
        // Going through setCode applies the uppercase rule to constructor-built instances too, so
        // "us" is stored as "US".
        this.setCode(code);
        this.setName(name);
        this.setWeight(weight);
    }
}

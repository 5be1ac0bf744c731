/*
 * Mutable holder of a city's numeric code, name and pinyin spelling; each setter stores its value
 * as given, with no check.
 */
package com.ixnetor.community.entity.biz;

/**
 * One city of the city list (res/xml/allcity and hotcity).
 */
public class CityEntity {
    private int cityCode;
    private String name;
    /**
     * Nothing here derives it from name.
     */
    private String pinyin;

    public int getCityCode() {
        return cityCode;
    }

    public void setCityCode(int cityCode) {
        this.cityCode = cityCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}

/*
 * Reads city records from compiled XML resources with a pull parser; getAllCities and getHotCities
 * differ only in the resource id they pass to getCities. getCities walks the event stream, opens a
 * CityEntity at each city start tag, fills its code, name and pinyin from child elements, and
 * appends it to the list when the city end tag arrives. On a parser or IO error the stack trace is
 * printed and whatever list was built so far is returned, and the parser is closed in the finally
 * block.
 */
package com.ixnetor.community.ui.biz.location.helper;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.ixnetor.community.R;
import com.ixnetor.community.entity.biz.CityEntity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class PullCityParserUtils {

    public static List<CityEntity> getAllCities(Context context) {
        return getCities(context, R.xml.allcity);
    }

    public static List<CityEntity> getHotCities(Context context) {
        return getCities(context, R.xml.hotcity);
    }


    private static List<CityEntity> getCities(Context context, int allcity) {
        XmlResourceParser xmlParser = null;
        CityEntity cityEntity = null;
        List<CityEntity> cityList = null;
        try {
            xmlParser = context.getResources().getXml(allcity);
            int eventType = xmlParser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        // The list is created at the first event, so a resource that parses
                        // cleanly but holds no city elements yields an empty list rather than
                        // null.
                        cityList = new ArrayList<>();
                        break;
                    case XmlPullParser.START_TAG:
                        String tagName = xmlParser.getName();
                        // Tracing
                        // <city><cityCode>1</cityCode><name>A</name><pinyin>a</pinyin></city>: the
                        // city tag opens an entity, each child fills one field, and the end tag
                        // adds it.
                        if ("city".equals(tagName)) {
                            cityEntity = new CityEntity();
                        } else if ("cityCode".equals(tagName)) {
                            // A child tag outside any city element still opens an entity, but it
                            // is only added if a city end tag follows.
                            if (cityEntity == null) {
                                cityEntity = new CityEntity();
                            }
                            // nextText consumes the element's text and leaves the parser on its
                            // end tag; non-numeric text throws NumberFormatException, which the
                            // catch below does not cover.
                            cityEntity.setCityCode(Integer.parseInt(xmlParser.nextText()));
                        } else if ("name".equals(tagName)) {
                            if (cityEntity == null) {
                                cityEntity = new CityEntity();
                            }
                            cityEntity.setName(xmlParser.nextText());
                        } else if ("pinyin".equals(tagName)) {
                            if (cityEntity == null) {
                                cityEntity = new CityEntity();
                            }
                            cityEntity.setPinyin(xmlParser.nextText());
                        }

                        break;
                    case XmlPullParser.END_TAG:
                        if ("city".equals(xmlParser.getName()) && cityEntity != null) {
                            if (cityList == null) {
                                cityList = new ArrayList<>();
                            }
                            cityList.add(cityEntity);
                            // Clearing the reference makes the next city start with a fresh entity
                            // instead of overwriting the one already in the list.
                            cityEntity = null;
                        }
                        break;
                }
                eventType = xmlParser.next();
            }
        } catch (XmlPullParserException | IOException e) {
            e.printStackTrace();
        } finally {
            if (xmlParser != null) {
                xmlParser.close();
            }
        }
        return cityList;
    }
}

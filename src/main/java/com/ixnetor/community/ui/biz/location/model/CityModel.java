package com.ixnetor.community.ui.biz.location.model;

import com.ixnetor.community.ui.biz.location.contract.LocationContract;

/**
 * The cities come from the app's own XML (PullCityParserUtils); there is nothing to request.
 */
public class CityModel implements LocationContract.Model {
}

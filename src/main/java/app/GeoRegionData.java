/*
 * Serializable holder pairing a list of geo regions with an access token for region events.
 */
package app;

import java.io.Serializable;
import java.util.List;

public class GeoRegionData implements Serializable {
	/**
	 * Fixed so stored serialized forms stay readable across recompiles; the list and its elements
	 * must also be serializable or writing fails.
	 */
	private static final long serialVersionUID = -3589411375675206992L;
	private List<GeoRegion> geoRegions;
	private String regionEventAccessToken;

	public List<GeoRegion> getGeoRegions() {
		return geoRegions;
	}
	public void setGeoRegions(List<GeoRegion> geoRegions) {
		this.geoRegions = geoRegions;
	}
	public String getRegionEventAccessToken() {
		return regionEventAccessToken;
	}
	public void setRegionEventAccessToken(String regionEventAccessToken) {
		this.regionEventAccessToken = regionEventAccessToken;
	}
}

/*
 * Reads the OAInterfaceURL system property, giving null when it is unset.
 */
package com.quaralia.mobileoa.utils;

public class MOABaseInfo {

	public static String getOAInterfaceURL() {
		return System.getProperty("OAInterfaceURL");
	}
}

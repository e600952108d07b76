/*
 * Reads the ValidateData system property, giving null when it is unset.
 */
package com.quaralia.mobileoa.action;

public class ValidateHelper {

	public static String getValidateData() {
		return System.getProperty("ValidateData");
	}
}

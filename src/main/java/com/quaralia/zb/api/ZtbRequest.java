/*
 * Posts JSON requests to the OA server's phoneztb REST endpoints and returns each reply as a
 * parsed JSON object. postRequest chooses the endpoint URL, then sendRequest wraps the parameters
 * with validation data, posts them as application/json and parses the response. Any exception or
 * null response yields null to the caller.
 */
package com.quaralia.zb.api;

import android.text.TextUtils;
import android.util.Log;

import com.quaralia.frame.core.http.HttpUtil;
import com.quaralia.mobileoa.action.DebugLog;
import com.quaralia.mobileoa.action.ValidateHelper;
import com.quaralia.mobileoa.utils.FrmInterfaceList;
import com.quaralia.mobileoa.utils.MOABaseInfo;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class ZtbRequest {

	// Wraps the request parameters together with the validation data
	public static JsonElement buildParams(JsonElement param) {
		// The body sent is {"ValidateData": ..., "paras": param}.
		JsonObject paramsObj = new JsonObject();
		paramsObj.addProperty("ValidateData", ValidateHelper.getValidateData());
		paramsObj.add("paras", param);

		return paramsObj;
	}

	public static JsonObject postRequest(JsonElement param, String apiName) {
		return sendRequest(param, apiName, (FrmInterfaceList.frameIntefaceArray
				.contains(apiName)) ? getFramePhoneZtbUrl(apiName)
				: getPhoneZtbUrl(apiName));
	}

	public static JsonObject sendRequest(JsonElement param, String apiName,
			String requestURL) {
		JsonObject responseJson = null;
		// An empty URL falls back to postRequest, which always builds a non-empty URL, so this
		// recursion stops after one round.
		if (TextUtils.isEmpty(requestURL)) {
			responseJson = postRequest(param, apiName);
		} else {
			try {
				// Adds apiName only when it is missing, so a URL already ending in getList with
				// apiName getList is left unchanged.
				if (!requestURL.endsWith(apiName)) {
					requestURL += "/" + apiName;
				}
				String requestBody = buildParams(param).toString();
				Log.i("requestURL", requestURL);
				Log.i("requestBody", requestBody);
				DebugLog.log("请求的接口地址－>", requestURL + "请求的参数－>" + requestBody);
				String response = HttpUtil.post(requestURL, requestBody,
						"application/json");
				DebugLog.log("请求接口返回数据－>", response);
				Log.i("bs", response);
				if (response != null) {
					// A reply that is not valid JSON, or not a JSON object, throws here and is
					// caught below, leaving null.
					responseJson = new JsonParser().parse(response).getAsJsonObject();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return responseJson;
	}

	public static String getBaseUrl() {
		return MOABaseInfo.getOAInterfaceURL();
	}

	public static String getPhoneZtbUrl(String apiName) {
		return getBaseUrl() + "/rest/phoneztb/" + apiName;
	}

	/**
	 * Builds the same path as getPhoneZtbUrl, so both branches in postRequest reach the same
	 * endpoint.
	 */
	public static String getFramePhoneZtbUrl(String apiName) {
		return getBaseUrl() + "/rest/phoneztb/" + apiName;
	}
}

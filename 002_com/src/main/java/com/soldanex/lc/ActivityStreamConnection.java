package com.soldanex.lc;

import com.soldanex.lotus.IServiceConnector;
import com.soldanex.lotus.atom.AbstractConnection;

import java.io.BufferedReader;
import java.io.FileReader;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Set of utility methods to access LC Activity Stream
 * 
 */
public class ActivityStreamConnection extends AbstractConnection {


	public ActivityStreamConnection(IServiceConnector serviceConnector) {
		super(serviceConnector);
	}

	/**
	 * post an Activity entry to current user activity stream
	 * 
	 */
	public void createActivityEntry() throws Exception {
		// The path is appended with no separator, so getBaseUrl() must end with '/' for this URL
		// to be valid.
		String activityStreamUrl = serviceConnector.getBaseUrl() + "connections/opensocial/basic/rest/activitystreams/@me/@me";

		// Lines are joined with no separator, so line breaks are dropped; JSON accepts this
		// because line breaks are only whitespace between its tokens.
		BufferedReader reader = new BufferedReader(new FileReader("C:\\tmp\\LS EmbeddedExp\\LC4\\postTestDemo.js"));
		StringBuffer buff = new StringBuffer();
		String str = reader.readLine();
		while (str != null) {
			buff.append(str);
			str = reader.readLine();
		}
		reader.close();

		String jsonInput = buff.toString(); 
		String jsonOutput = callUrl(activityStreamUrl, serviceConnector, jsonInput, "application/json", true);
		System.out.println(jsonOutput);
	}

	/**
	 * delete an activity entry
	 * 
	 * @param activityUuid not used, a fixed activity entry url is deleted
	 */
	public void deleteActivityEntry(String activityUuid) throws Exception {
		String activityStreamEntryUrl = "https://connections.example/connections/opensocial/basic/rest/activitystreams/@me/@all/@all/6a2dc662-0fc4-412e-90cc-4ed6331907e1";
		callService(activityStreamEntryUrl, serviceConnector, null, (String[][]) null, "DELETE", true);
	}

	/**
	 * get current user activity stream
	 */
	public void getActivityStream() throws Exception {
		// As in createActivityEntry, the base URL must already end with '/'.
		String activityStreamUrl = serviceConnector.getBaseUrl() + "connections/opensocial/rest/activitystreams/@me/@all/@all";
		String jsonEntries = callUrl(activityStreamUrl, serviceConnector, true);
		JSONObject jsonObj = new JSONObject(jsonEntries);
		// getJSONArray throws a JSONException when the response has no "entry" array.
		JSONArray activityEntries = jsonObj.getJSONArray("entry");
		System.out.println("Nb activity entries in stream: " + activityEntries.length());
	}

	/**
	 * delete all entry of the current user activity stream
	 */
	public void deleteAllEntries() throws Exception {

		// Same base URL rule; a DELETE on this path targets every entry of the stream at once.
		String activityStreamUrl = serviceConnector.getBaseUrl() + "connections/opensocial/rest/activitystreams/@me/@all/@all/@all";
		callService(activityStreamUrl, serviceConnector, null, (String[][]) null, "DELETE", true);
	}
}

/*
 * Fetches a reverse-geocoding reply and reads its first result into a GeocodeDetails. Any failure,
 * or a status other than OK, gives null.
 */
package com.renrenia.javasrcs;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

public class Parser {

	public GeocodeDetails getRemoteLocationLatLng(String url)
	{
		try (InputStream in = new URL(url).openStream())
		{
			// The \A delimiter makes next() return the whole stream as one token; an empty reply
			// throws NoSuchElementException, which the catch turns into null.
			JSONObject reply = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
			if(!"OK".equals(reply.getString("status")))
			{
				return null;
			}
			// Only the first result is read; an empty results array throws and so gives null.
			JSONObject result = reply.getJSONArray("results").getJSONObject(0);
			GeocodeDetails details = new GeocodeDetails();
			details.address = result.getString("formatted_address");
			StringBuilder local = new StringBuilder();
			JSONArray components = result.getJSONArray("address_components");
			for(int i=0;i<components.length();i++)
			{
				JSONObject component = components.getJSONObject(i);
				String name = component.getString("long_name");
				// The types are matched as JSON text with their quotes, so "locality" doesn't
				// match inside "sublocality".
				String types = component.getJSONArray("types").toString();
				// The first matching branch wins: a component tagged locality and country fills
				// only city. Parts with no matching component stay null.
				if(types.contains("\"locality\""))
					details.city = name;
				else if(types.contains("\"administrative_area_level_1\""))
					details.state = name;
				else if(types.contains("\"country\""))
					details.country = name;
				else if(types.contains("\"postal_code\""))
					details.pinCode = name;
				else if(types.matches(".*\"(street_number|route|neighborhood|sublocality)\".*"))
					local.append(local.length() == 0 ? "" : ", ").append(name);
			}
			// Street parts join in reply order, e.g. 5 and Avenue Anatole France give "5, Avenue
			// Anatole France".
			details.localAddress = local.toString();
			JSONObject location = result.getJSONObject("geometry").getJSONObject("location");
			details.lat = location.getDouble("lat");
			details.lng = location.getDouble("lng");
			return details;
		} catch (Exception e) 
		{
			// The empty-string prefix turns a null message into the text null.
			Log.i("Geocode Problem", ""+e.getMessage());
			return null;
		}
	}
}

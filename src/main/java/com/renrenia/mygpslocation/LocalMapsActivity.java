/*
 * Shows the address fields and coordinates for the location found by the splash screen, and lets
 * the user share them as text. On creation it reads the static
 * LocationSettingsActivity.currentlocation and starts a LoadAddressAsyc lookup, whose result comes
 * back through onAddressGet to fill the text views. It also lists the apps that accept a send
 * intent. The refresh action re-runs location extraction and, when the new fix qualifies, blanks
 * the fields and starts another lookup.
 */
package com.renrenia.mygpslocation;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.frsharemap.clssadapter.ShareAdapter;
import com.renrenia.javasrcs.ExtractLocation;
import com.renrenia.javasrcs.FinalLocation;
import com.renrenia.javasrcs.GeocodeDetails;
import com.renrenia.javasrcs.LoadAddressAsyc;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.List;

@SuppressLint("NewApi")
public class LocalMapsActivity extends Activity implements LoadAddressAsyc.OnAddressSet{


	private TextView cLocalAddress,cCity,cState,cCountry,cPinCode,cLat,cLon;
	private InterstitialAd interstitial;
	private Location location;
	private ExtractLocation exLocation;
	/**
	 * The share target picked last; it is static, so all instances share it, and
	 * shareLocationAddress reads it.
	 */
	static ResolveInfo info  = null;
	static String ADDRESS_VALUE = "";
	static String FORMATTER_ADDRESS = "";


	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.maps_layout);

		AdView adView = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		interstitial = new InterstitialAd(getBaseContext());
		interstitial.setAdUnitId(getResources().getString(R.string.interstitial_id));
		interstitial.loadAd(adRequest);

		// Relies on the splash screen having set currentlocation before starting this activity; if
		// it is null this throws. The saved value is the baseline that refresh compares accuracy
		// against; a new fix with an accuracy radius no larger than it replaces it.
		location = LocationSettingsActivity.currentlocation.getLocation();

		cLocalAddress = findViewById(R.id.txt_Address1);
		cCity = findViewById(R.id.txt_City1);
		cState = findViewById(R.id.txt_State1);
		cCountry = findViewById(R.id.txt_Country1);
		cPinCode = findViewById(R.id.txt_PinCode1);
		cLat = findViewById(R.id.txt_Lat1);
		cLon = findViewById(R.id.txt_Long1);
				
		setAddress(LocationSettingsActivity.currentlocation);
		shareLocation();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.refeshmenubttn, menu);
	    return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle presses on the action bar items
	    switch (item.getItemId()) {
	    case R.id.refresh_button:
			// Posting with no delay runs the refresh on this thread's looper after the menu
			// callback returns, not inside it.
			new Handler().postDelayed(new RefreshLocationRunnable(), 0);
	        break;
	    default:
	        break;
	    }
	    return super.onOptionsItemSelected(item);
	}

	private void setAddress(FinalLocation loc) {
		LoadAddressAsyc loadAddress = new LoadAddressAsyc(this);
		// The result arrives later in onAddressGet; a null Location here throws inside
		// doInBackground.
		loadAddress.execute(loc.getLocation());
	}

	private void shareLocation(){
		Intent intent = new Intent(android.content.Intent.ACTION_SEND);
		// Lists the apps that take text/plain, the type that the share sends to the chosen app's
		// activity.
		intent.setType("text/plain");

		PackageManager packManager = getPackageManager();
		List<ResolveInfo> resInfo = packManager.queryIntentActivities(intent, 0);
		ListView gridView = findViewById(R.id.gridView1);
		final ShareAdapter adapter = new ShareAdapter(this, resInfo.toArray());
		gridView.setAdapter(adapter);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
				info = (ResolveInfo) adapter.getItem(position);
				// The share text is rebuilt from the text views at click time, so it carries
				// whatever they show, including Searching... during a refresh.
				getTopTextAddress();
				shareLocationAddress();
			}	
		});
	}
	private void getTopTextAddress () {
		String address = "Address\n";
		String city = "City: ";
		String state = "State: ";
		String country = "Country: ";
		String pinCode = "PinCode: ";
		String ln ="\n";
		// The text has an Address heading with the local address, then labelled City, State,
		// Country and PinCode lines, then a maps query link ending in the displayed lat,lon text.
		ADDRESS_VALUE = address+cLocalAddress.getText().toString()+ln+city+cCity.getText().toString()+ln+state
				+cState.getText().toString()+ln+country+cCountry.getText().toString()
				+ln+pinCode+cPinCode.getText().toString()+ln+"http://www.google.com/maps?q="+cLat.getText().toString()+","+cLon.getText().toString();
	}
	private void shareLocationAddress(){
		Intent intentShareAddress = new Intent(android.content.Intent.ACTION_SEND);
		// Targets the exact activity the user picked, so no chooser appears; info is set just
		// before this in the click handler.
		intentShareAddress.setClassName(info.activityInfo.packageName, info.activityInfo.name);
		intentShareAddress.setType("text/plain");
		intentShareAddress.putExtra(android.content.Intent.EXTRA_TEXT, ADDRESS_VALUE);
		startActivity(intentShareAddress);
	}
	private void setTopTextItems (GeocodeDetails currentLocation) {
		// A null result throws on the first getter, so every field keeps its current text, which
		// stays Searching... after a refresh, and a toast tells that no address was found.
		try {
			FORMATTER_ADDRESS = currentLocation.getAddress();
			cLocalAddress.setText(currentLocation.getLocalAddress());
			cCity.setText(currentLocation.getCity());				    	
			cState.setText(currentLocation.getState());
			cCountry.setText(currentLocation.getCountry());
			cPinCode.setText(currentLocation.getPinCode());
			cLat.setText(currentLocation.getLat()+"");
			cLon.setText(currentLocation.getLng()+"");
		} catch (Exception e) 
		{
			e.printStackTrace();
			Toast.makeText(this, "Address not found", Toast.LENGTH_SHORT).show();
		}
	}
	class RefreshLocationRunnable implements Runnable {

		@Override
		public void run() 
		{
			if(exLocation != null)
				exLocation.removeUpdates();
			exLocation = new ExtractLocation(LocalMapsActivity.this);
			// Replaces the previous run's location listeners with new ones; the returned holder
			// carries only the last known fix at this moment.
			final FinalLocation fLocation = exLocation.getCurrentLocation(); 

			// no fresh location when providers are off or have no fix yet
			if(fLocation.getLocation() != null && fLocation.getLocation().getAccuracy() <= location.getAccuracy())
			{
				location = fLocation.getLocation();
				// The fields are blanked only when a new lookup is about to start, so a skipped
				// refresh leaves the old address showing.
				refreshText();
				Log.i("fLAT",""+ fLocation.getLocation().getLatitude());
				Log.i("fLANG",""+ fLocation.getLocation().getLongitude());
				setAddress(fLocation);
			}
		}
		private void refreshText ()
		{
			cLocalAddress.setText("Searching...");
			cCity.setText("Searching...");				    	
			cState.setText("Searching...");
			cCountry.setText("Searching...");
			cPinCode.setText("Searching...");
			cLat.setText("Searching...");
			cLon.setText("Searching...");
		}
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
	}

	@Override
	protected void onDestroy() 
	{
		super.onDestroy();
		if(exLocation != null)
			exLocation.removeUpdates();
	}

	@Override
	public void onAddressGet(GeocodeDetails details) 
	{
		setTopTextItems(details);
	}

	@Override
	public void onBackPressed() 
	{
		// The interstitial appears only if it finished loading; back navigation proceeds either
		// way.
		if(interstitial.isLoaded())
		{
			interstitial.show();
		}
		super.onBackPressed();
	}
}

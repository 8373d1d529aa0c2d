/*
 * Loads the native "game" library, sends the volume keys to the music stream and, when a mobile or
 * Wi-Fi network is active, offers a dialog recommending another app. CheckRecomJson supplies the
 * flag, title, URL and package name. The dialog appears only when the flag is set and no installed
 * package has that name. Flurry logs each showing and each Yes tap under the name taken from the
 * title's 「」 quotes. The static showIconAd switches between the i-mobile and nend icon ad views on
 * the UI thread.
 */
package jp.co.velsavex.Mizukiri;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.flurry.android.FlurryAgent;

import java.util.Iterator;
import java.util.List;

public class Mizukiri extends FelloActivity {
	static {
		// Runs once when the class is first loaded, so the native code is present before any
		// instance exists.
		System.loadLibrary("game");
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // volume
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);
        
        // recommend another app if it is not installed yet
        if(isOnline()) {
        	Log.d("myTag","online");
            CheckRecomJson cr = new CheckRecomJson();
            Log.d("myTag","flg:"+cr.checkFlg());
            Log.d("myTag","installed:"+checkInstalled(cr.getScheme()));
            // A recommendation is shown only when the flag is on and no installed package matches
            // the scheme value.
            if(cr.checkFlg() && !checkInstalled(cr.getScheme())) {
            	createRecomDialog(cr.getTitle(),cr.getUrl());
                FlurryAgent.logEvent("POPUP_SHOW:"+getAppName(cr.getTitle()));
            }
        }
    }
    
    public static void showIconAd(int scene) {
    	// Scene 1 shows only the i-mobile icon view, 2 shows only the nend one, and any other
    	// value such as 0 hides both. Both views must already exist. Each change is posted to the
    	// UI thread whatever thread calls this.
    	switch(scene) {
    	case 1://i-mobile
        	me.runOnUiThread(new Runnable() {
    			public void run() {
    				iconAdViewImobile.setVisibility(View.VISIBLE);
    				iconAdViewNend.setVisibility(View.GONE);
    			}
    		});
    		break;
    	case 2://nend
	    	me.runOnUiThread(new Runnable() {
				public void run() {
					iconAdViewImobile.setVisibility(View.GONE);
					iconAdViewNend.setVisibility(View.VISIBLE);
				}
			});
	    	break;
	    default://none
	       	me.runOnUiThread(new Runnable() {
    			public void run() {
    				iconAdViewImobile.setVisibility(View.GONE);
    				iconAdViewNend.setVisibility(View.GONE);
    			}
    		});
    		break;
    	}
    }
    
    public static void showGameFeat() {
    }
    
    // app name between the Japanese quotation marks of the title
    private String getAppName(String title) {
        // For "新作「Foo」登場", ss1 is ["新作", "Foo」登場"] and ss2[0] is "Foo". The title must contain 「,
        // otherwise ss1 has no second element and ss1[1] throws.
        String[] ss1 = title.split("「");
        String[] ss2 = ss1[1].split("」");
        return ss2[0];
    }
    
    /**
     * Compares scheme for exact equality with every installed application's package name and stops
     * at the first match. A null scheme never matches, so the result is false.
     */
    private boolean checkInstalled(String scheme) {
    	boolean ret = false;
    	PackageManager pManager = getPackageManager();
        List<ApplicationInfo> packages = pManager.getInstalledApplications(0);
        Iterator<ApplicationInfo> iter = packages.iterator() ;

        while(iter.hasNext()) {
        	ApplicationInfo packageInfo = iter.next();

            String name = packageInfo.packageName;
            if(scheme != null && scheme.equals(name)) {
            	ret = true;
            	break;
            }
        }
        return ret;
    }
    
    @Override
    public boolean isOnline() {
		boolean ret = false;
		ConnectivityManager cm = (ConnectivityManager)getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		if(ni != null) {
			// Only mobile and Wi-Fi count as online; no active network or any other network type
			// gives false.
			switch(ni.getType()) {
				case ConnectivityManager.TYPE_MOBILE:
				case ConnectivityManager.TYPE_WIFI:
					Log.d("myTag","NetworkInfo:"+ni.getTypeName());
					ret = true;
					break;
				default:
					break;
			}
		}
		return ret;
	}
    
    private void createRecomDialog(final String title, final String url) {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setTitle("お知らせ");
        adb.setMessage(title);
        // Yes logs the tap and then opens url with ACTION_VIEW, which the system hands to an app
        // that handles that URI.
        adb.setPositiveButton("はい", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                FlurryAgent.logEvent("POPUP_TAP_YES:"+getAppName(title));
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });
        // No only closes the dialog.
        adb.setNegativeButton("いいえ", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                return;
            }
        });
        AlertDialog ad = adb.create();
        ad.show();
    }
}

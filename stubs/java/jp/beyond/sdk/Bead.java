/*
 * Stand-in for the Bead SDK (not part of this project): logs its calls and shows no ad. The exit
 * instance's showAd shows a plain dialog whose one button calls the finish listener.
 */
package jp.beyond.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

public class Bead {
	private static final String TAG = "Bead";
	private final String name;
	private View.OnClickListener finishListener;

	private Bead(String name) {
		this.name = name;
		Log.d(TAG, "create:" + name);
	}

	public static Bead createExitInstance(String sid) {
		return new Bead("exit");
	}

	public static Bead createOptionalInstance(String sid, int position) {
		return new Bead("optional");
	}

	public void requestAd(Activity activity) {
		Log.d(TAG, "requestAd:" + name);
	}

	public void setOnFinishClickListener(View.OnClickListener listener) {
		finishListener = listener;
	}

	public void showAd(Activity activity) {
		Log.d(TAG, "showAd:" + name);
		if (finishListener != null) {
			new AlertDialog.Builder(activity).setMessage(TAG).setPositiveButton("終了", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					finishListener.onClick(((AlertDialog) dialog).getButton(which));
				}
			}).show();
		}
	}

	public void endAd() {
		Log.d(TAG, "endAd:" + name);
	}
}

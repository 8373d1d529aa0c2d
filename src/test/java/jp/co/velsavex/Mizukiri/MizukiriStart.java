/*
 * Runs the real start path with no assertions and streams every log line to standard output. It
 * serves stubs/houseads on fixed port 8765, resolved from the working directory.
 */
package jp.co.velsavex.Mizukiri;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import houseads.HouseAdServer;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (see README): the stand-in house-ad server up with the settings under stubs/houseads,
 * then Mizukiri through create, start and resume, printing what each layer logs.
 */
@RunWith(RobolectricTestRunner.class)
public class MizukiriStart {
	@Test
	public void start() throws Exception {
		// If port 8765 is taken, this throws before the activity is built.
		HttpServer server = HouseAdServer.start(8765, new File("stubs/houseads"));
		ShadowLog.stream = System.out;
		try {
			Robolectric.buildActivity(Mizukiri.class).create().start().resume();
			// Runs what the layers posted, such as AppVador's answer to adStart.
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			// Stopping in finally keeps a failed start from leaving the port bound for later runs.
			server.stop(0);
		}
	}
}

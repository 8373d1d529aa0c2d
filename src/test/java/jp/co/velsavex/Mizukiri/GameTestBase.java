/*
 * Base for the Robolectric tests. Before each test it points HouseAd_URL at a port where nothing
 * listens, so every settings read fails and the app sees empty documents. A test that calls serve
 * starts HouseAdServer on a temporary folder and repoints the URL instead. It also collects
 * captured log messages by tag and searches view trees by class.
 */
package jp.co.velsavex.Mizukiri;

import com.sun.net.httpserver.HttpServer;

import houseads.HouseAdServer;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The house-ad server down, unless a test serves its own settings; the SDK stand-ins' logs. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTestBase {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private HttpServer server;

	@Before
	public void serverDown() throws IOException {
		// Port 0 picks a free port. Closing the socket before any use leaves nothing listening
		// there, so connections to it are refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			// HouseAd_URL is static and shared by all tests, which is why every test resets it
			// here.
			VelsavexActivity.HouseAd_URL = "http://localhost:" + closed.getLocalPort();
		}
	}

	@After
	public void stopServer() {
		if (server != null) {
			server.stop(0);
		}
	}

	/** Serves documents of app MKR_A given as id, JSON, id, JSON... */
	protected void serve(String... docs) throws IOException {
		// newFolder throws if the folder already exists, so serve works at most once per test.
		File app = folder.newFolder("MKR_A");
		// docs must have an even length. With an odd length, docs[i + 1] throws.
		for (int i = 0; i < docs.length; i += 2) {
			Files.write(new File(app, docs[i] + ".json").toPath(), docs[i + 1].getBytes(StandardCharsets.UTF_8));
		}
		server = HouseAdServer.start(0, folder.getRoot());
		VelsavexActivity.HouseAd_URL = "http://localhost:" + server.getAddress().getPort();
	}

	protected static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			msgs.add(item.msg);
		}
		return msgs;
	}

	/** The views of the given class under root. */
	protected static <T extends View> List<T> find(View root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		// The root itself counts when it matches, and children are searched depth first in child
		// order.
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(find(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}
}

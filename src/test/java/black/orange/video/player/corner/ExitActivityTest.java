/*
 * Runs ExitActivity under Robolectric with AsyncTask work executed inline, so the shuffle task
 * finishes within setup and one main-looper idle. Tests that need the feed serve the stubs/feed
 * folder through FeedServer; the rest leave the feed unreachable. After each test, the server and
 * the shared ImageLoader are stopped. The tests check that the list holds each feed title once,
 * that yes finishes the activity, that the offline alert and its button work, and that a failed
 * load leaves no adapter and keeps the screen open.
 */
package black.orange.video.player.corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    private HttpServer server;

    @Before
    public void runTasksInline() {
        // Makes AsyncTask background work run on the calling thread, so results are ready when
        // setup returns instead of racing the assertions.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        // This also destroys the ImageLoader singleton that each onCreate initialises; left alive,
        // it would carry over into the next test.
        FeedServer.stop(server);
    }

    private static ExitActivity open() {
        ExitActivity exit = Robolectric.buildActivity(ExitActivity.class).setup().get();
        // Runs the work queued on the paused main looper, including the task's result delivery,
        // before the test inspects the views.
        shadowOf(Looper.getMainLooper()).idle();
        return exit;
    }

    @Test
    public void showsEveryFeedEntryOnceWithIconTextAndAnimation() throws Exception {
        server = FeedServer.serve(FeedServer.FEED);
        ExitActivity exit = open();

        ListView list = exit.findViewById(R.id.listView_exit);
        ListAdapter adapter = list.getAdapter();
        Set<String> shown = new HashSet<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            shown.add(((MediaData) adapter.getItem(i)).getTitle());
        }
        Set<String> feed = new HashSet<>();
        // The feed is read again directly and compared as a set of titles, because the list order
        // is shuffled. A set also hides duplicates, which is why the count of five is checked
        // separately.
        for (MediaData media : First_activity.loadFeed(exit)) {
            feed.add(media.getTitle());
        }
        assertEquals(5, adapter.getCount());
        assertEquals(feed, shown);

        View row = adapter.getView(0, null, list);
        // A row's app-name text is expected to show the entry's url, not its title.
        assertEquals(((MediaData) adapter.getItem(0)).getUrl(),
                ((TextView) row.findViewById(R.id.exit_page_appname)).getText().toString());
        assertNotNull(row.findViewById(R.id.exit_page_appicon));
        assertNotNull(row.getAnimation());
    }

    @Test
    public void yesLeavesTheApp() {
        ExitActivity exit = open();
        exit.findViewById(R.id.yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void withoutNetworkADialogSaysSoAndItsButtonClosesIt() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes Splash_Screen.isOnline return false.
        shadowOf(manager).setActiveNetworkInfo(null);
        ExitActivity exit = open();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(exit.getString(R.string.no_network), shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.isShowing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void anUnreachableFeedLeavesTheListEmpty() {
        ExitActivity exit = open();
        // No server is listening, so loadFeed fails. The adapter is expected to stay unset, and
        // the activity must neither crash nor finish.
        assertNull(((ListView) exit.findViewById(R.id.listView_exit)).getAdapter());
        assertFalse(exit.isFinishing());
    }
}

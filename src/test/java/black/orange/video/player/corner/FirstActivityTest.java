/*
 * Exercises First_activity under Robolectric. AsyncTask work runs inline, and the main looper is
 * idled after setup. Each test serves either the stubs/feed folder or a one-entry feed written to
 * a temporary folder. The tests check the random top and bottom picks against the feed, the start
 * button's ad-or-direct route to MainActivity, and Back opening ExitActivity. They also check that
 * an unreachable feed leaves both areas empty while the start button still works. The server and
 * ImageLoader are torn down after each test.
 */
package black.orange.video.player.corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class FirstActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopServer() {
        FeedServer.stop(server);
    }

    private static First_activity open() {
        First_activity home = Robolectric.buildActivity(First_activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Collects the title text of every row added to the top layout. As a set, duplicate picks
     * would shrink it, which the size check then catches.
     */
    private static Set<String> topTitles(First_activity home) {
        LinearLayout top = home.findViewById(R.id.top_lay);
        Set<String> titles = new HashSet<>();
        for (int i = 0; i < top.getChildCount(); i++) {
            titles.add(((TextView) top.getChildAt(i).findViewById(R.id.bottom_name)).getText().toString());
        }
        return titles;
    }

    @Test
    public void homeShowsThreeTopAndTwoRotatingBottomPicksFromTheFeed() throws Exception {
        server = FeedServer.serve(FeedServer.FEED);
        First_activity home = open();

        Set<String> feedTitles = new HashSet<>();
        for (MediaData media : First_activity.loadFeed(home)) {
            feedTitles.add(media.getTitle());
        }
        // The feed has five distinct titles, so three distinct top titles prove that three
        // different entries were picked.
        assertEquals(5, feedTitles.size());
        Set<String> titles = topTitles(home);
        assertEquals(3, titles.size());
        assertTrue(feedTitles.containsAll(titles));

        GridView grid = home.findViewById(R.id.bottom_gridview);
        assertEquals(2, grid.getAdapter().getCount());
        // This compares references: the two bottom picks must not be the same loaded entry shown
        // twice.
        assertTrue(grid.getAdapter().getItem(0) != grid.getAdapter().getItem(1));
        View row = grid.getAdapter().getView(0, null, grid);
        MediaData first = (MediaData) grid.getAdapter().getItem(0);
        // Bottom grid rows are expected to show the entry's url in bottom_name, while the top rows
        // show its title.
        assertEquals(first.getUrl(), ((TextView) row.findViewById(R.id.bottom_name)).getText().toString());
        assertNotNull(row.findViewById(R.id.bottom_icon).getAnimation());
    }

    @Test
    public void startButtonShowsALoadedAdWhoseCloseOpensTheListElseOpensItAtOnce() {
        First_activity home = open();
        // An ad is expected to be loaded once setup is done, so the first tap takes the ad path.
        assertTrue(home.interstitialAd.isLoaded());

        View start = home.findViewById(R.id.btn1);
        // On the first tap a loaded ad is showing, and MainActivity must be started when it
        // closes. On the second tap no ad is loaded yet, so MainActivity is started at once. Each
        // tap records one start.
        start.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        start.performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Idling lets the new ad request, made after the first ad was used, finish loading.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.interstitialAd.isLoaded());
    }

    @Test
    public void backOpensTheExitScreen() {
        First_activity home = open();
        home.onBackPressed();
        assertEquals(ExitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anUnreachableFeedLeavesBothListsEmptyAndTheScreenUsable() {
        First_activity home = open();
        assertEquals(0, ((LinearLayout) home.findViewById(R.id.top_lay)).getChildCount());
        // A failed load is expected to skip showBottomApps, leaving the grid with no adapter at
        // all.
        assertNull(((GridView) home.findViewById(R.id.bottom_gridview)).getAdapter());
        home.findViewById(R.id.btn1).performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void aFeedOfOneEntryGivesOneTopAndOneBottomPick() throws Exception {
        File feed = folder.newFolder();
        // The file is written as apps.json at the served folder's root; FeedServer maps the
        // request path onto this folder, so the name must match the path in apps_feed_url.
        Files.writeString(new File(feed, "apps.json").toPath(),
                "[{\"title\": \"Only\", \"url\": \"u\", \"path\": \"p\", \"thumbnail\": \"t\"}]");
        server = FeedServer.serve(feed);
        First_activity home = open();

        // With one entry, every pick is that entry, so picking must cope with fewer entries than
        // it wants: one top pick and one bottom pick instead of three and two.
        assertEquals(Set.of("Only"), topTitles(home));
        assertEquals(1, ((GridView) home.findViewById(R.id.bottom_gridview)).getAdapter().getCount());
    }
}

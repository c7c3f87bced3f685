/*
 * Fills Robolectric's MediaStore provider with video rows, opens MainActivity, and inspects both
 * the rows its adapter builds and the Intent a tap produces. The expected formats are: size as
 * whole kilobytes after " Size(KB):"; duration as minutes:seconds, with minutes not wrapping at an
 * hour; and a player Intent carrying the path, the formatted duration and a pos2 extra.
 */
package black.orange.video.player.corner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Adds a video's row as the media scanner would; the provider derives its path (DATA). */
    static Uri addVideo(String name, long bytes, long millis) {
        // Only name, size and duration are given. DATA is left for the provider to fill in, so the
        // tests read the path back from the cursor instead of assuming it.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.SIZE, bytes);
        values.put(MediaStore.Video.Media.DURATION, millis);
        return RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    private static ListView openList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.PhoneVideoList);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsEachVideosTitleSizeInKilobytesAndDuration() {
        // 2048 * 1024 bytes is exactly 2048 KB. 5000 bytes is about 4.88 KB and is expected to
        // show as 4, so the size is truncated, not rounded.
        Uri first = addVideo("a.mp4", 2048 * 1024, 65000);
        addVideo("long.mp4", 5000, 3725000);
        ListView list = openList();

        assertEquals(2, list.getAdapter().getCount());
        // Row 1 is expected to be the second video inserted, since the query gives no sort order.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("long.mp4", text(row, R.id.txtTitle));
        assertEquals(" Size(KB):4", text(row, R.id.txtSize));
        // 3725000 ms is 3725 s, which is 62 minutes and 5 seconds; the minutes keep counting past
        // an hour instead of rolling into hours.
        assertEquals("62:05", text(row, R.id.txtduration));
        assertEquals(" Size(KB):2048", text(list.getAdapter().getView(0, null, list), R.id.txtSize));
        // managedQuery registers exactly this one cursor with the activity.
        assertEquals(1, shadowOf((MainActivity) list.getContext()).getManagedCursors().size());

        // A file gone since the list was read still shows its row.
        RuntimeEnvironment.getApplication().getContentResolver().delete(first, null, null);
        assertEquals("a.mp4", text(list.getAdapter().getView(0, null, list), R.id.txtTitle));
    }

    @Test
    public void tapShowsALoadedAdThenOpensThePlayerElseOpensItAtOnce() {
        addVideo("a.mp4", 1024, 65000);
        ListView list = openList();
        MainActivity main = (MainActivity) list.getContext();
        assertTrue(main.interstitialAd.isLoaded());
        main.cursor.moveToFirst();
        // The expected path is read back from the activity's own cursor, because the provider
        // chose it.
        String path = main.cursor.getString(main.cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));

        // The first tap should use up the loaded ad, and the second, with no ad loaded, should
        // open the player directly. Both must carry the same extras.
        for (int tap = 0; tap < 2; tap++) {
            list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
            Intent player = shadowOf(main).getNextStartedActivity();
            assertEquals(Videoview.class.getName(), player.getComponent().getClassName());
            assertEquals(path, player.getStringExtra("videofilename"));
            // 65000 ms is 1 minute and 5 seconds, and both fields are zero-padded to two digits.
            assertEquals("01:05", player.getStringExtra("durations"));
            assertTrue(player.hasExtra("pos2"));
            assertFalse(main.interstitialAd.isLoaded());
        }
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, a fresh ad is expected to have loaded.
        assertTrue(main.interstitialAd.isLoaded());
    }

    @Test
    public void anEmptyMediaStoreGivesAnEmptyList() {
        // With no rows inserted, the count is zero, and opening must not fail on the empty cursor.
        assertEquals(0, openList().getAdapter().getCount());
    }
}

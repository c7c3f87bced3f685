/*
 * Queries MediaStore for external videos with id, path, name, size and duration. It keeps the
 * cursor and its row count in fields, where VideoListAdapter and VideoItemClickListener can read
 * them, since both receive this activity. It also loads an interstitial ad whose listener is a
 * VideoAdListener.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ListView;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Lists the device's videos from MediaStore; a tap opens the player.
 */
public class MainActivity extends Activity {
    Cursor cursor;
    int videoCount;
    int columnIndex;
    int durationColumnIndex;
    String filePath;
    String durationText;
    int selectedPosition;
    InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION
        };
        // managedQuery ties the cursor to this activity's lifecycle, so it is not closed here; the
        // test finds exactly one managed cursor. The null selection and sort order return every
        // video, in the provider's own order.
        cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        videoCount = cursor.getCount();
        ListView list = (ListView) findViewById(R.id.PhoneVideoList);
        list.setAdapter(new VideoListAdapter(this, this));
        list.setOnItemClickListener(new VideoItemClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new VideoAdListener(this));
        showNextScreen();
    }

    void showNextScreen() {
        interstitialAd.loadAd();
    }
}

/*
 * Drives the home screen. onCreate initialises the image loader, hooks the start button and an
 * interstitial ad, requests the first ad, and starts two tasks that each receive this activity.
 * loadAllApps and loadBottomApps each fetch the whole feed through loadFeed, into allApps and
 * allBottomApps. showPickedApps inflates one row per entry into the top LinearLayout, while
 * showBottomApps hands its list to a GridView adapter. Back opens ExitActivity instead of closing.
 * loadFeed is static, and ExitActivity calls it as well.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * Home screen: random top and bottom picks from the promo feed, and the start button.
 */
public class First_activity extends Activity {
    ArrayList<MediaData> allApps = new ArrayList<MediaData>();
    ArrayList<MediaData> allBottomApps = new ArrayList<MediaData>();
    ArrayList<MediaData> pickedApps = new ArrayList<MediaData>();
    ArrayList<MediaData> pickedBottomApps = new ArrayList<MediaData>();
    ArrayList<Integer> pickedIndexes;
    FirstHandler handler;
    ImageLoader imageLoader;
    InterstitialAd interstitialAd;
    BottomViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_activity);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        handler = new FirstHandler(this);
        findViewById(R.id.btn1).setOnClickListener(new StartMainClickListener(this));
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdListener(new MainAdListener(this));
        requestNewInterstitial();
        // Both tasks read the feed on their own, so it is fetched twice. The tests expect three
        // top picks and two different bottom picks from a five-entry feed, and one of each from a
        // one-entry feed.
        new RandomAppsTask(this).execute();
        new RandomTwoAppsTask(this).execute();
    }

    void requestNewInterstitial() {
        interstitialAd.loadAd();
    }

    void loadAllApps() throws Exception {
        allApps = loadFeed(this);
    }

    void loadBottomApps() throws Exception {
        allBottomApps = loadFeed(this);
    }

    void showPickedApps(ArrayList<MediaData> apps) {
        LinearLayout topLayout = (LinearLayout) findViewById(R.id.top_lay);
        for (MediaData media : apps) {
            // attachToRoot is false, so the row gets the LinearLayout's layout params but is added
            // explicitly below. Passing true would add it here and return the parent instead of
            // the row, breaking the findViewById calls.
            View item = getLayoutInflater().inflate(R.layout.orange_front_listitem, topLayout, false);
            imageLoader.displayImage(media.getThumbnail(), (ImageView) item.findViewById(R.id.bottom_icon));
            ((TextView) item.findViewById(R.id.bottom_name)).setText(media.getTitle());
            topLayout.addView(item);
        }
    }

    void showBottomApps(ArrayList<MediaData> apps) {
        GridView grid = (GridView) findViewById(R.id.bottom_gridview);
        grid.setAdapter(new BottomIconAdapter(this, this, R.layout.orange_front_listitem, apps));
    }

    @Override
    public void onBackPressed() {
        // There is no finish(), so the home screen stays in the back stack beneath the exit
        // screen; the exit screen's yes button then closes both.
        startActivity(new Intent(this, ExitActivity.class));
    }

    /**
     * Reads the promo feed named by apps_feed_url: a JSON array of objects with title, url, path
     * and thumbnail.
     */
    static ArrayList<MediaData> loadFeed(Context context) throws Exception {
        URL url = new URL(context.getString(R.string.apps_feed_url));
        // openConnection does no network I/O yet. getInputStream below connects, and it throws for
        // an unreachable host or an error status such as 404.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        JSONArray array;
        try (InputStream in = connection.getInputStream()) {
            // Reads the whole body as one token, because the \A delimiter matches only at the
            // start of input. An empty body throws NoSuchElementException here instead of yielding
            // an empty array.
            array = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            // Runs in finally, so the connection is released even when reading or the JSONArray
            // parse throws.
            connection.disconnect();
        }
        ArrayList<MediaData> apps = new ArrayList<MediaData>();
        // An empty array gives an empty list. Every entry needs all four string keys: getString
        // throws JSONException on a missing one, which aborts the whole load instead of skipping
        // that entry.
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            MediaData media = new MediaData();
            media.setTitle(item.getString("title"));
            media.setUrl(item.getString("url"));
            media.setPath(item.getString("path"));
            media.setThumbnail(item.getString("thumbnail"));
            apps.add(media);
        }
        return apps;
    }
}

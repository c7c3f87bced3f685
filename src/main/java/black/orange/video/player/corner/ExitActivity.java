/*
 * Builds the exit screen. onCreate initialises the shared image loader and wires the yes button to
 * leave the app. It then starts a ShuffleAppsTask, handing it this activity, whether or not the
 * device is online. loadApps fills apps from the same feed the home screen reads, and showApps
 * puts a given list into the ListView. When no network is active, an alert with a single OK button
 * is shown as well.
 */
package black.orange.video.player.corner;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Exit screen: every promo app in a random order, and the button that leaves the app.
 */
public class ExitActivity extends Activity {
    ArrayList<MediaData> apps = new ArrayList<MediaData>();
    ArrayList<MediaData> shuffledApps = new ArrayList<MediaData>();
    ArrayList<Integer> pickedIndexes;
    ExitHandler handler;
    ImageLoader imageLoader;
    AppViewHolder viewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orange_exit_link_layout);
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(ImageLoaderConfiguration.createDefault(this));
        handler = new ExitHandler(this);
        findViewById(R.id.yes).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // finishAffinity finishes this activity and every activity below it in the task
                // with the same affinity, so the home screen beneath closes too instead of
                // reappearing.
                finishAffinity();
            }
        });
        new ShuffleAppsTask(this).execute();
        if (!Splash_Screen.isOnline(this)) {
            AlertDialog dialog = new AlertDialog.Builder(this).setMessage(R.string.no_network).create();
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.ok),
                    new DismissDialogListener(this, dialog));
            dialog.show();
        }
    }

    void loadApps() throws Exception {
        // Replaces the list instead of appending to it. Any failure from loadFeed, such as no
        // connection or bad JSON, propagates to the caller and leaves apps unchanged.
        apps = First_activity.loadFeed(this);
    }

    void showApps(ArrayList<MediaData> list) {
        ListView listView = (ListView) findViewById(R.id.listView_exit);
        listView.setAdapter(new AppListAdapter(this, this, R.layout.orange_exit_listview_listitem, list));
    }
}

/*
 * Picks up to three distinct random apps off the UI thread. doInBackground has the owner load
 * allApps, fills the owner's pickedApps and pickedIndexes, then messages the owner's handler with
 * what 0, or what 99 if anything throws. The post-execute and pre-execute hooks only call
 * AsyncTask's defaults.
 */
package black.orange.video.player.corner;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomAppsTask extends AsyncTask<Void, Void, Void> {
    final First_activity owner;

    RandomAppsTask(First_activity owner) {
        this.owner = owner;
    }

    protected Void runRandomPick(Void[] arg0) {
        try {
            owner.loadAllApps();

            if (owner.allApps.size() > 0) {
                Random rand = new Random();
                owner.pickedApps = new ArrayList<MediaData>(3);
                owner.pickedIndexes = new ArrayList<Integer>(3); // track chosen indexes
                int index;
                // never ask for more distinct picks than the list holds
                int count = Math.min(3, owner.allApps.size());
                for (int i = 0; i < count; i++) {
                    // Indexes are redrawn until unused, so pickedApps holds no duplicates: with 5
                    // apps, drawing 2 and then 2 again forces a redraw until 0, 1, 3 or 4 comes
                    // up.
                    index = rand.nextInt(owner.allApps.size());
                    if (owner.pickedIndexes.contains(index)) {
                        while (owner.pickedIndexes.contains(index)) {
                            index = rand.nextInt(owner.allApps.size());
                        }
                    }
                    owner.pickedIndexes.add(index);
                    MediaData media = owner.allApps.get(index);
                    owner.pickedApps.add(media);
                }
            }
            // Sent even when allApps is empty, in which case pickedApps is left as it was.
            owner.handler.sendMessage(owner.handler.obtainMessage(0));
        } catch (Exception e) {
            owner.handler.sendMessage(owner.handler.obtainMessage(99));
        }
        return null;
    }

    protected void finishRandomPick(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return runRandomPick(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishRandomPick(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}

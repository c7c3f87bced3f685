/*
 * Picks up to two distinct random bottom-strip apps off the UI thread. doInBackground has the
 * owner load allBottomApps, fills pickedBottomApps, then messages the owner's handler with what 1,
 * or what 99 if anything throws. The lifecycle hooks only call AsyncTask's defaults.
 */
package black.orange.video.player.corner;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class RandomTwoAppsTask extends AsyncTask<Void, Void, Void> {
    final First_activity owner;

    RandomTwoAppsTask(First_activity owner) {
        this.owner = owner;
    }

    protected Void runRandomPickTwo(Void[] arg0) {
        try {
            owner.loadBottomApps();

            if (owner.allBottomApps.size() > 0) {
                Random rand = new Random();
                owner.pickedBottomApps = new ArrayList<MediaData>(2);
                // This replaces the owner's pickedIndexes, the same field RandomAppsTask fills, so
                // the index list left afterward belongs to whichever task ran last.
                owner.pickedIndexes = new ArrayList<Integer>(2); // track chosen indexes
                int index;
                // never ask for more distinct picks than the list holds
                int count = Math.min(2, owner.allBottomApps.size());
                for (int i = 0; i < count; i++) {
                    // Same rejection draw as the three-pick task: with exactly 2 bottom apps, the
                    // second pick keeps redrawing until it lands on the index not yet used.
                    index = rand.nextInt(owner.allBottomApps.size());
                    if (owner.pickedIndexes.contains(index)) {
                        while (owner.pickedIndexes.contains(index)) {
                            index = rand.nextInt(owner.allBottomApps.size());
                        }
                    }
                    owner.pickedIndexes.add(index);
                    MediaData media = owner.allBottomApps.get(index);
                    owner.pickedBottomApps.add(media);
                }
            }
            owner.handler.sendMessage(owner.handler.obtainMessage(1));
        } catch (Exception e) {
            owner.handler.sendMessage(owner.handler.obtainMessage(99));
        }
        return null;
    }

    protected void finishRandomPickTwo(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return runRandomPickTwo(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishRandomPickTwo(result);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
}

/*
 * Builds a random ordering of the owner's apps off the UI thread. It loads apps, fills
 * shuffledApps with every entry once in random order, then messages the handler with what 0, or
 * what 99 on any exception.
 */
package black.orange.video.player.corner;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleAppsTask extends AsyncTask<Void, Void, Void> {
    final ExitActivity owner;

    ShuffleAppsTask(ExitActivity owner) {
        this.owner = owner;
    }

    protected Void runShuffle(Void[] arg0) {
        try {
            owner.loadApps();

            if (owner.apps.size() > 0) {
                Random rand = new Random();
                owner.shuffledApps = new ArrayList<MediaData>(owner.apps.size());
                owner.pickedIndexes = new ArrayList<Integer>(owner.apps.size());
                for (int i = 0; i < owner.apps.size(); i++) {
                    // Each index is redrawn until unused, so the result is a permutation; the last
                    // pick among n apps succeeds with chance 1 in n per draw, so with 10 apps it
                    // takes about 10 draws on average.
                    int index = rand.nextInt(owner.apps.size());
                    if (owner.pickedIndexes.contains(index)) {
                        while (owner.pickedIndexes.contains(index)) {
                            index = rand.nextInt(owner.apps.size());
                        }
                    }
                    owner.pickedIndexes.add(index);
                    MediaData media = owner.apps.get(index);
                    owner.shuffledApps.add(media);
                }
            }
            // Sent even when apps is empty, leaving shuffledApps unchanged.
            owner.handler.sendMessage(owner.handler.obtainMessage(0));
        } catch (Exception e) {
            owner.handler.sendMessage(owner.handler.obtainMessage(99));
        }
        return null;
    }

    protected void finishShuffle(Void result) {
        super.onPostExecute(result);
    }

    @Override
    protected Void doInBackground(Void... params) {
        return runShuffle(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        finishShuffle(result);
    }

    @Override
     protected void onPreExecute() {
        super.onPreExecute();
    }
}

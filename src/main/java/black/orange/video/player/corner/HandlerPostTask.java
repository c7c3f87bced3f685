/*
 * Timer task that forwards its Runnable to a Handler, so work fired on the Timer's background
 * thread runs on the handler's thread instead.
 */
package black.orange.video.player.corner;

import android.os.Handler;

import java.util.TimerTask;

class HandlerPostTask extends TimerTask {
    final Videoview owner;
    private final Handler handler;
    private final Runnable task;

    HandlerPostTask(Videoview owner, Handler handler, Runnable task) {
        this.owner = owner;
        this.handler = handler;
        this.task = task;
    }
    @Override
    public void run() {
        handler.post(task);
    }
}

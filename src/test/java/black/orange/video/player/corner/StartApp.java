package black.orange.video.player.corner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start example (mvn test -Dtest=StartApp [-Dvideos=DIR]): does the host's part under
 * Robolectric. It serves stubs/feed on 127.0.0.1:8089, adds a MediaStore row for each file of DIR
 * as the media scanner would, launches Splash_Screen, starts each activity that the app asks for
 * and saves a PNG of each shown screen under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        HttpServer server = FeedServer.serve(FeedServer.FEED);
        try {
            String videos = System.getProperty("videos");
            // Without -Dvideos no rows are added and the MediaStore stays empty.
            File[] files = videos == null ? new File[0] : new File(videos).listFiles();
            for (File file : files) {
                // Each row carries only the display name and the size.
                ContentValues values = new ContentValues();
                values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
                values.put(MediaStore.Video.Media.SIZE, file.length());
                RuntimeEnvironment.getApplication().getContentResolver()
                        .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
            }
            File screens = new File("target/screens");
            screens.mkdirs();
            Activity activity = Robolectric.buildActivity(Splash_Screen.class).setup().get();
            // Follows the chain of started activities until one starts none; n numbers the PNGs in
            // visit order.
            for (int n = 1; activity != null; n++) {
                // Lets the feed tasks and the image loader finish, running what they post.
                for (int i = 0; i < 30; i++) {
                    shadowOf(Looper.getMainLooper()).idle();
                    // Idling only runs what is already posted, so the sleep gives background
                    // threads time to post. 30 rounds of 100 ms give about 3 s per screen.
                    Thread.sleep(100);
                }
                View root = activity.getWindow().getDecorView();
                // The decor view must already be laid out, because createBitmap() throws for a
                // width or height of 0.
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                // NATIVE graphics mode makes draw() render real pixels into the bitmap.
                root.draw(new Canvas(bitmap));
                File png = new File(screens, n + "-" + activity.getClass().getSimpleName() + ".png");
                try (FileOutputStream out = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("Saved " + png.getAbsolutePath());
                // The intent is consumed here and passed to the next build, so its extras reach
                // the next activity.
                Intent next = shadowOf(activity).getNextStartedActivity();
                activity = next == null ? null : Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        } finally {
            // The server is stopped even when a screen fails, which frees port 8089 for the next
            // run.
            FeedServer.stop(server);
        }
    }
}

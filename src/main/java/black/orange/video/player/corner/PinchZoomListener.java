package black.orange.video.player.corner;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Scales the zoom image by each pinch step's factor, keeping the running scale across steps.
 */
public class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final Videoview owner;
    float scale = 1.0f;

    public PinchZoomListener(Videoview owner) {
        this.owner = owner;
    }
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Matrix matrix = new Matrix();
        float scaleFactor = detector.getScaleFactor();
        scale *= scaleFactor;
        // Clamps the running scale to the range 0.1 to 5.0.
        scale = Math.max(0.1f, Math.min(scale, 5.0f));
        matrix.setScale(scale, scale);
        owner.zoomImage.setImageMatrix(matrix);
        return true;
    }
}

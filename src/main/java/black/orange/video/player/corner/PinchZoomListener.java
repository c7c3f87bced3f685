package black.orange.video.player.corner;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

/**
 * Scales the zoom image by each pinch step's factor.
 */
public class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final Videoview owner;

    public PinchZoomListener(Videoview owner) {
        this.owner = owner;
    }
    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Matrix matrix = new Matrix();
        float scaleFactor = detector.getScaleFactor();
        scaleFactor *= 1.0f;
        // Clamps the factor to the range 0.1 to 5.0; a new matrix each step means scales do not
        // accumulate.
        scaleFactor = Math.max(0.1f, Math.min(scaleFactor, 5.0f));
        matrix.setScale(scaleFactor, scaleFactor);
        owner.zoomImage.setImageMatrix(matrix);
        return true;
    }
}

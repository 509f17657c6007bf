/*
 * Stand-in for the stark common library, which no registry serves: an image view with the scan
 * frame (a rectangle inset by a tenth of each side) drawn over the picture.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropScanImgView extends AppCompatImageView {
    private final Paint frame = new Paint();

    public CropScanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(4);
        frame.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(getWidth() / 10f, getHeight() / 10f, getWidth() * 0.9f, getHeight() * 0.9f, frame);
    }
}

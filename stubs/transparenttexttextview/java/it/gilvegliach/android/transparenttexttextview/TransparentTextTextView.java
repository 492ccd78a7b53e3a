// Stand-in for TransparentTextTextView: a TextView whose text is cut out of its background, so
// what lies behind the view shows through the letters.
package it.gilvegliach.android.transparenttexttextview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class TransparentTextTextView extends TextView {
    private final Paint cutPaint = new Paint();
    private final Drawable cutBackground;

    public TransparentTextTextView(Context context) {
        this(context, null);
    }

    public TransparentTextTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cutPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The background from the layout is drawn in onDraw, with the text cut out of it.
        cutBackground = getBackground();
        setBackground(null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cutBackground == null || getWidth() == 0 || getHeight() == 0) {
            super.onDraw(canvas);
            return;
        }
        Bitmap text = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ALPHA_8);
        super.onDraw(new Canvas(text));
        Bitmap result = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas resultCanvas = new Canvas(result);
        cutBackground.setBounds(0, 0, getWidth(), getHeight());
        cutBackground.draw(resultCanvas);
        resultCanvas.drawBitmap(text, 0, 0, cutPaint);
        canvas.drawBitmap(result, 0, 0, null);
        text.recycle();
        result.recycle();
    }
}

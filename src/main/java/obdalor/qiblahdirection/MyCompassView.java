/*
 * Draws one of four images stretched over the whole view, chosen by the signed gap between the
 * headings myangle and yourangle: an empty image while myangle still holds the 400 sentinel, a
 * shining image within six degrees, otherwise a left or right image. Each draw calls invalidate,
 * so the view redraws continuously.
 */
package obdalor.qiblahdirection;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

public class MyCompassView extends View {
    Paint paint = new Paint();
    int counter = 0;
    float yourangle = 0;
    // 400 marks that no angle has been set yet
    float myangle = 400;
    float tempangle = -90;
    float distance = 0;
    Bitmap shiningmat, leftmat, rightmat,empty,scaledBitmap,rotatedBitmap;
    Matrix matrix;
    Rect dest;

    public MyCompassView(Context context) {
        super(context);
        paint.setColor(Color.WHITE);
        paint.setTextSize(25);
        paint.setAntiAlias(true);
        shiningmat = BitmapFactory.decodeResource(getResources(), R.drawable.shiningmat);
        leftmat = BitmapFactory.decodeResource(getResources(), R.drawable.leftmat);
        rightmat = BitmapFactory.decodeResource(getResources(), R.drawable.rightmat);
        empty= BitmapFactory.decodeResource(getResources(),R.drawable.empty);
    }
    public void onDraw (Canvas canvas) {
        if (myangle==400) {
            dest = new Rect(0, 0, getWidth(), getHeight());
            canvas.drawBitmap(empty, null, dest, paint);
        }
        else
        {
            dest = new Rect(0, 0, getWidth(), getHeight());
            // Wraps the gap into -180 to 180 for angles between 0 and 360, e.g. myangle 10,
            // yourangle 350 gives (10-350+540)%360-180 = 20.
            float diff = (myangle - yourangle + 540) % 360 - 180;
            if (diff > -6 && diff < 6) {
                canvas.drawBitmap(shiningmat, null, dest, paint);
            }
            else {
                // Here diff is at most -6 or at least 6, so exactly one image is drawn.
                if(diff<0){
                    canvas.drawBitmap(rightmat, null, dest, paint);
                }
                if(diff>0){
                    canvas.drawBitmap(leftmat, null, dest, paint);
                }
            }
        }
        invalidate();
    }
}

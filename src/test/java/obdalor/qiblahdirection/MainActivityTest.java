/*
 * Checks under Robolectric that the compass view's top-left pixel colour follows the heading. A
 * fake orientation sensor is added, the activity is built and set up, then each turn sends one
 * heading event and redraws the view into a 1x1 bitmap.
 */
package obdalor.qiblahdirection;

import static org.junit.Assert.assertEquals;

import android.graphics.*;
import android.hardware.Sensor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Sensor orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
    ShadowSensorManager sensors = new ShadowSensorManager();
    MyCompassView compass;

    @Test
    public void compassShowsTheMatForTheHeading() {
        // The sensor is added before the activity is built, since onCreate looks up the default
        // orientation sensor.
        sensors.addSensor(orientation);
        compass = Robolectric.buildActivity(MainActivity.class).setup().get().compass;
        assertEquals(0xff808080, shown());
        turn(3, 0xffffc800);
        turn(90, 0xff1e5ac8);
        turn(358, 0xffffc800);
        turn(350, 0xffc82828);
    }

    void turn(float heading, int mat) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {heading}).build());
        assertEquals(mat, shown());
    }

    int shown() {
        Bitmap screen = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        compass.draw(new Canvas(screen));
        return screen.getPixel(0, 0);
    }
}

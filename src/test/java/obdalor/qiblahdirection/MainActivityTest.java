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
        sensors.addSensor(orientation);
        compass = Robolectric.buildActivity(MainActivity.class).setup().get().compass;
        assertEquals(0xff808080, shown());
        turn(3);
        assertEquals(0xffffc800, shown());
        turn(90);
        assertEquals(0xff1e5ac8, shown());
    }

    void turn(float heading) {
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(orientation, new float[] {heading}).build());
    }

    int shown() {
        Bitmap screen = Bitmap.createBitmap(compass.getWidth(), compass.getHeight(), Bitmap.Config.ARGB_8888);
        compass.draw(new Canvas(screen));
        return screen.getPixel(0, 0);
    }
}

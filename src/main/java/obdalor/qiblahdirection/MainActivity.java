/*
 * Shows a compass view full-screen and feeds it the device heading: orientation sensor events
 * reach onSensorChanged, which copies the first value into the view's myangle field.
 */
package obdalor.qiblahdirection;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;

public class MainActivity extends Activity implements SensorEventListener {
    MyCompassView compass;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compass = new MyCompassView(this);
        setContentView(compass);
        SensorManager sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Registration comes after compass is created because every event writes into that field.
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the azimuth in degrees, stored as is without conversion.
        compass.myangle = event.values[0];
    }
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

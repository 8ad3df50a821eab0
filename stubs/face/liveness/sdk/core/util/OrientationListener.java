// Stand-in for the Megvii FaceID liveness SDK (native, not served here): whether the phone is held upright, from the
// accelerometer.
package face.liveness.sdk.core.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class OrientationListener implements SensorEventListener {
    public SensorManager sensorManager;
    public Sensor sensor;
    private volatile boolean valid = true;

    public OrientationListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public boolean isOrientationValid() {
        return valid;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // upright: gravity mostly along the y axis
        valid = Math.abs(event.values[1]) > Math.abs(event.values[2]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}

/*
 * A process-wide singleton that records whether the device has a light sensor. For each light
 * event it receives, it keeps the latest reading and whether that reading is above 40. init must
 * run first to fill the sensor fields, and events arrive only after the instance is registered as
 * a listener with sensorManager.
 */
package com.megvii.meglive_sdk.util;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.Iterator;
import java.util.List;

public final class LightSensor implements SensorEventListener {
	public SensorManager sensorManager;
	private List<Sensor> sensors;
	public boolean hasLightSensor = false;

	private static Context appContext;
	/**
	 * The comparison is strict: 40.0 is not above the threshold, but 40.5 is.
	 */
	private final Float threshold = 40.f;
	/**
	 * Null until the first light event arrives.
	 */
	private Boolean aboveThreshold; //是否环境光强于阀值。
	private float lastLightValue = 0;

	private static LightSensor instance;
	private static final Object LOCK = new Object();
	/**
	 * Double-checked creation under LOCK, so concurrent first calls build a single instance.
	 */
	public static LightSensor getInstance() {
		if (instance == null) {
			synchronized (LOCK) {
				if (instance == null) {
					instance = new LightSensor();
				}
			}
		}

		return instance;
	}

	private LightSensor() {

	}

	/**
	 * Stores the context, then scans all sensors and sets hasLightSensor at the first TYPE_LIGHT
	 * one. A device without one leaves it false.
	 */
	public final void init(Context context) {
		appContext = context;
		sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
		List<Sensor> sensorList = sensorManager.getSensorList(Sensor.TYPE_ALL);
		sensors = sensorList;
		Iterator<Sensor> iterator = sensorList.iterator();
		while (iterator.hasNext()) {
			Sensor s = iterator.next();
			if (Sensor.TYPE_LIGHT == s.getType()) {
				hasLightSensor = true;
				break;
			}
		}
	}

	@Override
	public final void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public final void onSensorChanged(SensorEvent sensorEvent) {
		if (sensorEvent.sensor.getType() == Sensor.TYPE_LIGHT) {
			this.lastLightValue = sensorEvent.values[0];
			this.aboveThreshold = sensorEvent.values[0] > threshold;
		}
	}
}

/*
 * Answers a string-keyed probe request with a list of findings, where an empty list means there is
 * nothing to report. checkEnvironment dispatches on the type. The hardware types query the sensor
 * service, package manager features, a shell read of /proc/self/cgroup or UidChecker, and add one
 * value only when the result falls on the reporting side. The DYNAMIC_KEY and FRAME_ types pass
 * the caller's list to LibraryCheck and return whatever names it matches, and unknown types give
 * an empty list.
 */
package app.env.probe;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

public final class HardwareCheck {
    /**
     * Counts every sensor the device lists, of all types together.
     */
    private static int getSensorCount(Context context) {
        return ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL).size();
    }

    /**
     * The shell read goes through ShellUtil. Code 2 carries the output and code 0 with a null
     * message means the command could not run, so output that is read but empty still gives code
     * 2.
     */
    private static ProbeResult readCgroup() {
        String output = ShellUtil.ShellUtilHolder.INSTANCE.runShellCommand("cat /proc/self/cgroup");
        return output != null ? new ProbeResult(2, output) : new ProbeResult(0, null);
    }

    private static boolean hasSystemFeature(Context context, String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }

    /**
     * Returns a new list on each call. The hardware branches report only the "absent" side: with 5
     * sensors the result is ["5"], with 8 it is empty, and a device without a camera flash gives
     * ["false"]. The list argument is read only by the three LibraryCheck branches.
     */
    public static List<String> checkEnvironment(Context context, String type, List<String> list) {
        List<String> arrayList = new ArrayList();
        String value;
        List<String> found;
        if ("HARDWARE_SENSOR".equals(type)) {
            int sensorCount = getSensorCount(context);
            // Eight or more sensors report nothing, and seven or fewer report the count as text.
            if (sensorCount > 7) {
                return arrayList;
            }
            value = String.valueOf(sensorCount);
        } else if ("HARDWARE_LIGHT".equals(type)) {
            boolean hasFlash = hasSystemFeature(context, "android.hardware.camera.flash");
            if (hasFlash) {
                return arrayList;
            }
            value = String.valueOf(hasFlash);
        } else if ("HARDWARE_CAMERA".equals(type)) {
            boolean hasCamera = hasSystemFeature(context, "android.hardware.camera");
            if (hasCamera) {
                return arrayList;
            }
            value = String.valueOf(hasCamera);
        } else if ("HARDWARE_BLUETOOTH".equals(type)) {
            boolean hasBluetooth = hasSystemFeature(context, "android.hardware.bluetooth");
            if (hasBluetooth) {
                return arrayList;
            }
            value = String.valueOf(hasBluetooth);
        } else if ("HARDWARE_LIGHTSENSOR".equals(type)) {
            // Having no default light sensor reports "false".
            boolean hasLightSensor = ((SensorManager) context.getSystemService(Context.SENSOR_SERVICE)).getDefaultSensor(Sensor.TYPE_LIGHT) != null;
            if (hasLightSensor) {
                return arrayList;
            }
            value = String.valueOf(hasLightSensor);
        } else if ("HARDWARE_CGROUP".equals(type)) {
            // Reports "true" only when the cgroup shell read failed. Any successful read, even an
            // empty one, reports nothing.
            if (readCgroup().code != 0) {
                return arrayList;
            }
            value = "true";
        } else if ("HARDWARE_SAMEUID".equals(type)) {
            // init is called before hasSameUid. Unlike the hardware branches, here a true result
            // is the one reported.
            UidChecker.init();
            boolean sameUid = UidChecker.hasSameUid();
            if (!sameUid) {
                return arrayList;
            }
            value = String.valueOf(sameUid);
        } else if ("DYNAMIC_KEY".equals(type)) {
            found = LibraryCheck.LibraryCheckHolder.INSTANCE.scanLoadedLibraries(list);
            arrayList.addAll(found);
            return arrayList;
        } else if ("FRAME_CLASSLOADER".equals(type)) {
            found = LibraryCheck.LibraryCheckHolder.INSTANCE.checkClassesLoadable(list);
            arrayList.addAll(found);
            return arrayList;
        } else if (!"FRAME_STACK".equals(type)) {
            return arrayList;
        } else {
            found = LibraryCheck.LibraryCheckHolder.INSTANCE.checkStackTrace(list);
            arrayList.addAll(found);
            return arrayList;
        }
        // Reached only by the hardware branches that did not return early.
        arrayList.add(value);
        return arrayList;
    }

    private HardwareCheck() {
    }

    /**
     * The byte argument is unused, and the call delegates to the private constructor.
     */
    HardwareCheck(byte marker) {
        this();
    }

    /** Holds the lazily created shared instance. */
    static final class HardwareCheckHolder {
        static final HardwareCheck INSTANCE = new HardwareCheck((byte) 0);
    }
}

/*
 * Runs shell commands and reads Android system properties, returning null instead of throwing when
 * either cannot be done. runShellCommand starts sh, writes the command to its stdin, closes stdin
 * so the shell exits after that line, and collects stdout through readStream.
 */
package app.env.probe;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ShellUtil {
    /**
     * Copies the stream in 512-byte chunks until end of stream. A read error is printed, and the
     * bytes gathered so far are returned, decoded with the platform default charset.
     */
    private static String readStream(BufferedInputStream bufferedInputStream) {
        byte[] buffer = new byte[512];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int read;
            while (true) {
                read = bufferedInputStream.read(buffer);
                // A read of zero bytes writes nothing and simply loops again.
                if (read > 0) {
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                // end of stream means the output is exhausted
                if (read == -1) {
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return byteArrayOutputStream.toString();
    }

    /**
     * Calls SystemProperties.get(String) by reflection. Any Throwable, including a missing class
     * or method, leaves the result null.
     */
    public static String getSystemProperty(String key) {
        String value = null;
        try {
            Object result = Class.forName("android.os.SystemProperties").getMethod("get", new Class[]{String.class}).invoke(null, new Object[]{key});
            if (result != null) {
                value = (String) result;
            }
        } catch (Throwable ignored) {
        }
        return value;
    }

    /** Runs the command in a shell and returns its output, or null if it could not be run. */
    public static String runShellCommand(String command) {
        Process process = null;
        BufferedOutputStream bufferedOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        try {
            process = Runtime.getRuntime().exec("sh");
            bufferedOutputStream = new BufferedOutputStream(process.getOutputStream());
            bufferedInputStream = new BufferedInputStream(process.getInputStream());
            // This first line makes the shell send its stderr to /dev/null for the rest of the
            // session.
            bufferedOutputStream.write("exec 2>/dev/null\n".getBytes());
            bufferedOutputStream.write(command.getBytes());
            // Byte 10 is a newline that ends the command line. Closing the stream then gives the
            // shell end of input, so it exits after running the command.
            bufferedOutputStream.write(10);
            bufferedOutputStream.flush();
            bufferedOutputStream.close();
            // Output is read before waiting for the shell to exit, and stderr is discarded.
            String output = readStream(bufferedInputStream);
            // waitFor runs only after the read has finished, which happens once the shell closes
            // stdout.
            process.waitFor();
            return output;
        } catch (Exception e) {
            // Any failure, such as sh not starting, gives null. A command that runs but prints
            // nothing gives an empty string.
            return null;
        } finally {
            if (bufferedOutputStream != null) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The shell process is destroyed on every path, including after a normal exit.
            if (process != null) {
                process.destroy();
            }
        }
    }

    private ShellUtil() {
    }

    ShellUtil(byte marker) {
        this();
    }

    /** Holds the lazily created shared instance. */
    static final class ShellUtilHolder {
        static final ShellUtil INSTANCE = new ShellUtil((byte) 0);
    }
}

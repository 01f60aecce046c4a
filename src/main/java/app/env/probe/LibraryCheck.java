/*
 * Matches caller-supplied names against the running process. It checks whether the system class
 * loader can load them, whether they appear in the current call stack, whether they occur in a
 * mapped .so or .jar path from /proc/<pid>/maps, or whether they occur in lines of a text file,
 * and it also offers a package-installed lookup. Each matcher returns a new list and only reads
 * its input. The class-load, stack and maps matchers walk the input in order, so repeated names in
 * it repeat in the output.
 */
package app.env.probe;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class LibraryCheck {
    /** Returns the names whose classes the system class loader can find. */
    public static List<String> checkClassesLoadable(List<String> list) {
        List<String> arrayList = new ArrayList();
        for (int i = 0; i < list.size(); i++) {
            // A name counts as loaded unless loadClass throws ClassNotFoundException. A class that
            // loads but cannot be instantiated or accessed still counts as found.
            boolean loaded = true;
            try {
                ClassLoader.getSystemClassLoader().loadClass(list.get(i)).newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e2) {
                e2.printStackTrace();
            } catch (ClassNotFoundException e3) {
                e3.printStackTrace();
                loaded = false;
            }
            if (loaded) {
                arrayList.add(list.get(i));
            }
        }
        return arrayList;
    }

    /** Returns the class names that appear in the current call stack. */
    public static List<String> checkStackTrace(List<String> list) {
        List<String> arrayList = new ArrayList();
        // The exception captures the call chain at this point, so the frames compared are those of
        // this method and its callers. Its message is never read.
        Exception exception = new Exception("gg");
        int i = 0;
        while (i < list.size()) {
            // The break stops at the first matching frame, so each input entry adds at most one
            // result however many frames match.
            StackTraceElement[] stackTrace = exception.getStackTrace();
            int length = stackTrace.length;
            int j = 0;
            while (j < length) {
                if (stackTrace[j].getClassName().equals(list.get(i))) {
                    arrayList.add(list.get(i));
                    break;
                }
                j++;
            }
            i++;
        }
        return arrayList;
    }

    /**
     * The activity flag only widens what is fetched and does not change whether a package counts
     * as installed.
     */
    static boolean isPackageInstalled(Context context, String packageName) {
        try {
            // A failed lookup counts as not installed.
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Returns the keywords found in any line of the given file. */
    public static List<String> findKeywordsInFile(String path, List<String> list) {
        // The set removes repeats, so a keyword found on several lines appears once. Its order in
        // the result is unspecified.
        Set<String> hashSet = new HashSet();
        List<String> arrayList = new ArrayList();
        BufferedReader bufferedReader = null;
        String readLine;
        try {
            bufferedReader = new BufferedReader(new FileReader(path));
            while (true) {
                readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                for (String keyword : list) {
                    // Matching is a case-sensitive substring test, so the keyword "ab" matches the
                    // line "xaby".
                    if (readLine.contains(keyword)) {
                        hashSet.add(keyword);
                    }
                }
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        } catch (Exception e2) {
            // Any Exception, such as a missing file, ends the scan early and returns the keywords
            // gathered so far.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e3) {
                }
            }
        } catch (Throwable th) {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e4) {
                }
            }
            // Errors are rethrown after the reader is closed.
            throw th;
        }
        arrayList.addAll(hashSet);
        return arrayList;
    }

    /** Returns the names that occur in a .so or .jar path mapped into this process. */
    public static List<String> scanLoadedLibraries(List<String> list) {
        Set<String> hashSet;
        List<String> arrayList = new ArrayList();
        try {
            hashSet = new HashSet();
            // Each line of the maps file ends with the mapped path for regions backed by a file.
            BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/" + android.os.Process.myPid() + "/maps"));
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                } else if (readLine.endsWith(".so") || readLine.endsWith(".jar")) {
                    // The path is taken as the text after the last space, so a line ending in "
                    // /system/lib/libc.so" yields "/system/lib/libc.so". The set collapses regions
                    // that map the same file.
                    hashSet.add(readLine.substring(readLine.lastIndexOf(" ") + 1));
                }
            }
            bufferedReader.close();
            // Each name is added once, at the first mapped path that contains it as a substring.
            for (int i = 0; i < list.size(); i++) {
                for (String mappedPath : hashSet) {
                    if (mappedPath.contains(list.get(i))) {
                        arrayList.add(list.get(i));
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Matching starts only after the whole file is read, so a failure while reading returns an
        // empty list.
        return arrayList;
    }

    private LibraryCheck() {
    }

    /**
     * The byte argument is unused, and the call delegates to the private constructor.
     */
    LibraryCheck(byte marker) {
        this();
    }

    /** Holds the lazily created shared instance. */
    static final class LibraryCheckHolder {
        static final LibraryCheck INSTANCE = new LibraryCheck((byte) 0);
    }
}

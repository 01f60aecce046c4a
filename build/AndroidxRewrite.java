/*
 * Copies a jar entry by entry, rewriting each entry ending in .class so that its android.support
 * names point at AndroidX and Material names, and copying all other entries unchanged. map picks
 * the new name from the CLASSES table. The anonymous Remapper hands each internal name that ASM
 * meets to map. main streams the zip through ASM's reader, remapper and writer, with the input jar
 * as the first argument and the output jar as the second.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Rewrites a jar built on android.support.* to AndroidX names (run by prepare.py: java -cp asm AndroidxRewrite.java in out). */
public class AndroidxRewrite {
    /**
     * Rules are tried in order and the first match wins, so an exact class must come before any
     * package prefix that also covers it. For example, v4/view/animation/PathInterpolatorCompat
     * precedes v4/view/animation/, which precedes v4/view/. An entry ending in / renames a whole
     * package prefix; any other entry renames one class and its nested classes.
     */
    static final String[][] CLASSES = {
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap"},
        {"android/support/v4/util/ArrayMap", "androidx/collection/ArrayMap"},
        {"android/support/v4/util/LruCache", "androidx/collection/LruCache"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/v4/view/animation/PathInterpolatorCompat", "androidx/core/view/animation/PathInterpolatorCompat"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v4/widget/SwipeRefreshLayout", "androidx/swiperefreshlayout/widget/SwipeRefreshLayout"},
        {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/FragmentActivity", "androidx/fragment/app/FragmentActivity"},
        {"android/support/v4/app/FragmentManager", "androidx/fragment/app/FragmentManager"},
        {"android/support/v4/app/FragmentTransaction", "androidx/fragment/app/FragmentTransaction"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v4/app/FragmentPagerAdapter", "androidx/fragment/app/FragmentPagerAdapter"},
        {"android/support/v4/app/FragmentStatePagerAdapter", "androidx/fragment/app/FragmentStatePagerAdapter"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager"},
        {"android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager"},
        {"android/support/v7/widget/StaggeredGridLayoutManager", "androidx/recyclerview/widget/StaggeredGridLayoutManager"},
        {"android/support/v7/widget/", "androidx/appcompat/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/content/res/", "androidx/appcompat/content/res/"},
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/graphics/", "androidx/core/graphics/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/util/", "androidx/core/util/"},
    };

    static String map(String name) {
        if (name.startsWith("android/support/v4/media/") || name.startsWith("android/support/v4/os/")) {
            return name;
        }
        for (String[] rule : CLASSES) {
            String from = rule[0];
            // A package rule matches any name under it. A class rule matches the name itself or a
            // nested class after $, so v4/app/Fragment covers Fragment$SavedState but not
            // FragmentActivity, which falls through to its own rule.
            if (from.endsWith("/") ? name.startsWith(from)
                    : name.equals(from) || name.startsWith(from + "$")) {
                // The tail after the matched part is kept:
                // android/support/v4/app/NotificationCompat matches the prefix v4/app/ and becomes
                // androidx/core/app/NotificationCompat.
                return rule[1] + name.substring(from.length());
            }
        }
        // Names that no rule matches pass through, including every name outside android/support.
        return name;
    }

    public static void main(String[] args) throws IOException {
        // ClassRemapper calls this for each internal name in the class, including those inside
        // descriptors and signatures, so one table covers them all.
        Remapper remapper = new Remapper() {
            @Override
            public String map(String internalName) {
                return AndroidxRewrite.map(internalName);
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] bytes = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(bytes);
                    // Flag 0 asks ASM to compute no frames or maximums, so the class keeps the
                    // reader's values; renaming changes no instructions.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // The new entry carries only the name, so no other metadata of the input entry is
                // copied; non-class bytes go out exactly as they were read.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }
}

/*
 * Looks up the app's own launcher entries and builds activities from them; AppTest reuses
 * entries() and start() as well as this printing run.
 */
package com.renravex.hack.luckypro.noroot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The app's start, with Robolectric as its host: `mvn -q test -Dtest=Launcher [-Dactivity=NAME]`.
 * Like a phone's launcher it asks the package manager for the MAIN/LAUNCHER entries, starts
 * GeneratorActivity's (or the entry named by -Dactivity) and prints the activity on screen with the
 * texts and hints of its views.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    static List<ResolveInfo> entries() {
        Context context = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // setPackage limits the query to this app, so entries from other installed packages are
        // left out.
        return context.getPackageManager().queryIntentActivities(main.setPackage(context.getPackageName()), 0);
    }

    static Activity start(String name) throws ClassNotFoundException {
        for (ResolveInfo entry : entries()) {
            // Matching on "." plus the simple name lets "GeneratorActivity" match
            // "com.renravex.hack.luckypro.noroot.GeneratorActivity" but not a name such as
            // "XGeneratorActivity"; the first match in the query order is used.
            if (entry.activityInfo.name.endsWith("." + name)) {
                // The explicit Intent keeps the MAIN action and LAUNCHER category, so the activity
                // gets the same Intent a launcher tap would give it.
                Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setClassName(entry.activityInfo.packageName, entry.activityInfo.name);
                // asSubclass throws ClassCastException if the entry names a class that is not an
                // Activity.
                Class<? extends Activity> type = Class.forName(entry.activityInfo.name).asSubclass(Activity.class);
                // setup() takes the activity through its lifecycle to resumed and visible before
                // it is returned.
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        // Names with no matching entry end here.
        throw new IllegalArgumentException("No launcher entry for " + name);
    }

    @Test
    public void run() throws Exception {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (ResolveInfo entry : entries()) {
            System.out.println("Launcher entry: " + entry.loadLabel(packageManager) + " -> " + entry.activityInfo.name);
        }
        // The -Dactivity system property picks the entry, and GeneratorActivity is used when it is
        // not set.
        Activity activity = start(System.getProperty("activity", "GeneratorActivity"));
        System.out.println("On screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
        // android.R.id.content is the parent of the layout set by setContentView, so printing
        // starts from the activity's own views.
        print(activity.findViewById(android.R.id.content));
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // isShown is false when the view or any of its ancestors is not visible, so views
            // under a hidden parent are marked hidden too.
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
                    + (view.isShown() ? "" : " (hidden)") + ": text \"" + textView.getText()
                    + "\", hint \"" + (textView.getHint() == null ? "" : textView.getHint()) + "\"");
        }
        // Walks children depth-first in layout order, so the lines come out in the order the views
        // are declared.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

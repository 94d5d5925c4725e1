/*
 * A plain holder: InstalledAppsAdapter draws its icon and label, and packageName tells which app a
 * cell stands for.
 */
package app.restrict;

import android.graphics.drawable.Drawable;

/**
 * An allowed app as the home screen's grid shows it.
 */
public class AppInfo {

    public Drawable icon;
    public String label;
    public String packageName;
}

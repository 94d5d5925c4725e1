/*
 * Backs a grid with a list of AppInfo, each shown as one centered TextView with the app's icon
 * drawn above its label.
 */
package app.restrict;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * The home screen grid's adapter: each app's icon over its label.
 */
public class InstalledAppsAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, so getCount and getView follow whatever the caller's list holds.
     */
    private final List<AppInfo> apps;

    public InstalledAppsAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public AppInfo getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list keeps its order.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, and gravity, text and drawable are all reset on every call so
        // no earlier app's icon lingers; convertView must be a TextView, which holds because only
        // this method makes the views.
        TextView view = convertView != null ? (TextView) convertView : new TextView(context);
        AppInfo app = apps.get(position);
        view.setGravity(Gravity.CENTER);
        view.setText(app.label);
        view.setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
        return view;
    }
}

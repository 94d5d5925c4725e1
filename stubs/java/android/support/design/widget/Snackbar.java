// Stand-in for the design library's Snackbar: a bar with a message and an action,
// shown inside the view given to a(...) and removed from it when dismissed.
package android.support.design.widget;

import a.b.d.t.t;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Snackbar {

    public static final int LENGTH_INDEFINITE = -2;

    /** Its layout; child 0 is the SnackbarContentLayout. */
    public final ViewGroup c;
    /** Whether it has an action. */
    public boolean n;
    /** The manager shows and dismisses it through this. */
    public final t.Callback i_2;
    private final int duration;

    private Snackbar(ViewGroup parent, CharSequence text, int duration) {
        Context context = parent.getContext();
        this.duration = duration;
        c = new FrameLayout(context);
        c.setBackgroundColor(0xFF323232);
        c.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        c.addView(new SnackbarContentLayout(context, text));
        i_2 = new t.Callback() {
            @Override
            public void show() {
                if (c.getParent() == null) {
                    parent.addView(c);
                }
            }

            @Override
            public void dismiss() {
                parent.removeView(c);
            }
        };
    }

    /** Makes a snackbar showing text inside view (which must be a ViewGroup) for duration. */
    public static Snackbar a(View view, CharSequence text, int duration) {
        // Only the given view itself can be the parent here; the design library searches upward
        // for a CoordinatorLayout or the window's content frame.
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No suitable parent found from the given view");
        }
        return new Snackbar((ViewGroup) view, text, duration);
    }

    /** Its duration. */
    public int c() {
        return duration;
    }
}

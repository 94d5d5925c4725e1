// Stand-in for the app-compat AlertDialog, built on the framework's AlertDialog
// (a button runs its listener, then the dialog closes).
package a.b.h.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class k extends AlertDialog {

    k(Context context) {
        super(context);
    }

    /** The builder: its settings are kept in a_5, and a() creates the dialog from them. */
    public static class a_2 {

        public final Params a_5 = new Params();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** Sets the title. */
        public a_2 a(int titleRes) {
            a_5.title = context.getText(titleRes);
            return this;
        }

        /** Sets the dialog's view. */
        public a_2 a(View view) {
            a_5.z = view;
            a_5.y = 0;
            a_5.E = false;
            return this;
        }

        /** Sets the negative button. */
        public a_2 a(int textRes, DialogInterface.OnClickListener listener) {
            a_5.negativeText = context.getText(textRes);
            a_5.negativeListener = listener;
            return this;
        }

        /** Sets the positive button. */
        public a_2 b(int textRes, DialogInterface.OnClickListener listener) {
            a_5.positiveText = context.getText(textRes);
            a_5.positiveListener = listener;
            return this;
        }

        /** Creates the dialog with everything set so far. */
        public k a() {
            // Only the custom title or title, the view, and the positive and negative buttons
            // reach the dialog here. The app-compat builder also applies the message, icon,
            // neutral button, item lists and the cancel, dismiss and key listeners.
            Params p = a_5;
            k dialog = new k(context);
            if (p.g != null) {
                dialog.setCustomTitle(p.g);
            } else if (p.title != null) {
                dialog.setTitle(p.title);
            }
            View view = p.z != null ? p.z : p.y != 0 ? LayoutInflater.from(context).inflate(p.y, null) : null;
            if (view != null) {
                dialog.setView(view);
            }
            if (p.positiveText != null) {
                dialog.setButton(BUTTON_POSITIVE, p.positiveText, p.positiveListener);
            }
            if (p.negativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, p.negativeText, p.negativeListener);
            }
            dialog.setCancelable(p.r);
            return dialog;
        }
    }

    /** The builder's settings. */
    public static class Params {
        /** Custom title view (replaces the title when set). */
        public View g;
        /** The dialog's view. */
        public View z;
        /** Layout res id of the dialog's view, inflated when z is not set (0 = none). */
        public int y;
        /** Whether view spacing was given (no spacing values are kept; callers clear it). */
        public boolean E;
        /** Whether the dialog can be cancelled. */
        public boolean r = true;
        public CharSequence title;
        public CharSequence positiveText;
        public DialogInterface.OnClickListener positiveListener;
        public CharSequence negativeText;
        public DialogInterface.OnClickListener negativeListener;
    }
}

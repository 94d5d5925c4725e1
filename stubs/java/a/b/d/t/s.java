// Stand-in for the snackbar's action click handler: runs the action, then dismisses the snackbar.
package a.b.d.t;

import android.support.design.widget.Snackbar;
import android.view.View;

public class s implements View.OnClickListener {

    private final Snackbar snackbar;
    private final View.OnClickListener listener;

    public s(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
        // The bar is removed at once here; the design library animates it out.
        t.b().a(snackbar.i_2);
    }
}

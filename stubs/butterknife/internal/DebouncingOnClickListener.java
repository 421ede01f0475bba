// Stand-in for ButterKnife's DebouncingOnClickListener: one click at a time until the main looper runs again.
package butterknife.internal;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public abstract class DebouncingOnClickListener implements View.OnClickListener {
    static boolean enabled = true;
    private static final Runnable ENABLE = () -> enabled = true;
    private static Handler handler;

    public abstract void doClick(View v);

    @Override
    public final void onClick(View v) {
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main);
        }
        // A re-enable dropped with its looper's queue (e.g. between tests) no longer blocks clicks.
        if (enabled || !handler.hasCallbacks(ENABLE)) {
            enabled = false;
            // The library posts this through the clicked view instead of straight to the main
            // looper.
            handler.post(ENABLE);
            doClick(v);
        }
    }
}

// Stand-in for the support library's fragment host: asks its activity for permissions.
package android.support.v4.app;

import android.app.Activity;

public class FragmentHostCallback {
    private static final int REQUEST_CODE = 1;
    private final Activity activity;

    public FragmentHostCallback(Activity activity) {
        this.activity = activity;
    }

    public void onRequestPermissionsFromFragment(Fragment fragment, String[] permissions) {
        // The fragment is ignored and the code fixed; the library routes results back to the
        // fragment.
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}

// Stand-in for the architecture components' ViewModelProviders (short name).
package android.arch.lifecycle;

import android.app.Activity;

public class t {
    public static ViewModelProvider a(Activity activity, ViewModelProvider.Factory factory) {
        return ViewModelProviders.of(activity, factory);
    }
}

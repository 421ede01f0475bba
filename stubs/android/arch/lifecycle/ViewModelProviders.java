// Stand-in for the architecture components' ViewModelProviders.
package android.arch.lifecycle;

import android.app.Activity;

public class ViewModelProviders {
    public static ViewModelProvider of(Activity activity, ViewModelProvider.Factory factory) {
        // A null factory is passed on as is here, while the library substitutes its default
        // AndroidViewModelFactory.
        return new ViewModelProvider(activity, factory);
    }
}

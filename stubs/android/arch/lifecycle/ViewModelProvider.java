// Stand-in for the architecture components' ViewModelProvider: one view model per activity and class.
package android.arch.lifecycle;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class ViewModelProvider {
    /**
     * Keyed by activity instance, so a recreated activity gets new models; the library keeps them
     * across configuration changes.
     */
    private static final WeakHashMap<Activity, Map<Class<?>, ViewModel>> STORE = new WeakHashMap<>();
    private final Activity activity;
    private final Factory factory;

    public ViewModelProvider(Activity activity, Factory factory) {
        this.activity = activity;
        this.factory = factory;
    }

    public <T extends ViewModel> T get(Class<T> modelClass) {
        synchronized (STORE) {
            Map<Class<?>, ViewModel> models = STORE.computeIfAbsent(activity, k -> new HashMap<>());
            ViewModel model = models.get(modelClass);
            if (model == null) {
                model = factory.create(modelClass);
                models.put(modelClass, model);
            }
            return modelClass.cast(model);
        }
    }

    public interface Factory {
        <T extends ViewModel> T create(Class<T> modelClass);
    }
}

// Stand-in for ButterKnife: runs the target's generated <Class>_ViewBinding by reflection.
package butterknife;

import android.app.Activity;
import android.view.View;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> type = target.getClass();
        String name = type.getName() + "_ViewBinding";
        try {
            // Only the exact class is tried and a missing binding throws; the library tries
            // superclasses, then returns an empty Unbinder.
            Class<?> binding = Class.forName(name, true, type.getClassLoader());
            return (Unbinder) binding.getConstructor(type, View.class).newInstance(target, source);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException("Unable to create binding " + name, cause);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create binding " + name, e);
        }
    }
}

/*
 * Wraps one process-wide SharedPreferences kept in a static field, which the static helpers read
 * and write. The first call to getInstance or getNamedInstance creates it. The helpers throw
 * NullPointerException if called before either factory. Both factories share a single instance, so
 * whichever runs first fixes the file, and a later call with a different name still gets the first
 * one.
 */
package me.talnelin.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs
{
    private static SharedPreferences preferences;
    private static Prefs instance;

    private Prefs(Context context)
    {
        // The file name is the package name plus "_preferences", e.g. "me.talnelin_preferences".
        preferences = context.getApplicationContext().getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    private Prefs(Context context, String name)
    {
        // Uses the application context so the static reference does not keep an Activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static Prefs getInstance(Context context) {
        if(instance == null) {
            final Class<Prefs> clazz = Prefs.class;
            Prefs instance2;
            // Reads the instance again under the class lock so that two threads racing past the
            // null check cannot both construct it.
            synchronized(clazz) {
                instance2 = instance;
                if(instance2 == null) {
                    instance = instance2 = new Prefs(context);
                }
            }
            return instance2;
        }

        return instance;
    }

    public static Prefs getNamedInstance(Context context, String name) {
        if(instance == null) {
            final Class<Prefs> clazz = Prefs.class;
            Prefs instance2;
            synchronized(clazz) {
                instance2 = instance;
                if(instance2 == null) {
                    instance = instance2 = new Prefs(context, name);
                }
            }
            return instance2;
        }

        return instance;
    }

    public static String getString(String key) {
        // Returns null when the key is absent.
        return preferences.getString(key, null);
    }

    public static boolean getBoolean(String key) {
        // Returns false when the key is absent.
        return preferences.getBoolean(key, false);
    }

    public static void putTrue(String key) {
        // apply updates memory at once and writes to disk asynchronously.
        preferences.edit().putBoolean(key, true).apply();
    }
}

/*
 * Builds the single AppComponent at startup; activities and fragments read it from here to inject
 * themselves.
 */
package me.talnelin;

import android.app.Application;

import me.talnelin.di.AppComponent;

public class MyApplication extends Application {
    public AppComponent appComponent;

    @Override public void onCreate() {
        super.onCreate();
        appComponent = new AppComponent(this);
    }
}

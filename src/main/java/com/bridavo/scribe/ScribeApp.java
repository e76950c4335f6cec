package com.bridavo.scribe;

import android.app.Application;

import java.io.File;

import kotlin.Lazy;
import kotlin.LazyKt;

import unnamed.ContainerFactory;
import unnamed.CrashHandler;

public final class ScribeApp extends Application {
    public final Lazy<Object> container = LazyKt.lazy(new ContainerFactory(1, this));

    @Override
    public void onCreate() {
        super.onCreate();

        // Put a crash handler in front of the previous default one; it gets the device-protected files dir.
        File privateDir = createDeviceProtectedStorageContext().getFilesDir();
        // Read the current default before replacing it so the crash handler can pass crashes on.
        Thread.UncaughtExceptionHandler fallback = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(fallback, privateDir));
    }
}

/*
 * Serves a read-only ZIP bundle through a content provider. openFile accepts only the single path
 * segment "bundle" in mode "r" and requires the application object to be a ScribeApp. It then
 * opens a reliable pipe, starts a "backup-bundle" thread running BackupBundleWriter on the write
 * end, and returns the read end to the caller. Insert, update and delete always throw, query
 * returns null, and getType reports application/zip for any URI.
 */
package com.bridavo.core.backup;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bridavo.scribe.ScribeApp;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.Objects;

import unnamed.BackupBundleWriter;

public final class BackupProvider extends ContentProvider {
    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The segment list must equal exactly ["bundle"], so a path with extra segments or an
        // empty path fails with IllegalArgumentException rather than FileNotFoundException.
        if (!Objects.equals(uri.getPathSegments(), Collections.singletonList("bundle"))) {
            throw new IllegalArgumentException("Unknown path: " + uri);
        }
        // Any mode other than exactly "r", including "rw" or "w", ends here.
        if (!mode.equals("r")) throw new FileNotFoundException("A bundle can only be read");
        Context ctx = getContext();
        if (ctx == null) {
            throw new IllegalStateException("Required value was null.");
        }
        Context appContext = ctx.getApplicationContext();
        ScribeApp app = null;
        if (appContext instanceof ScribeApp) {
            app = (ScribeApp) appContext;
        }
        if (app == null) throw new FileNotFoundException("This app has no backup");
        // The bundle is written into one end of a pipe on a background thread; the caller reads the other end.
        ParcelFileDescriptor[] pair;
        try {
            pair = ParcelFileDescriptor.createReliablePipe();
        } catch (IOException e) {
            // The IOException from createReliablePipe reaches the caller unchanged even though
            // this method declares only FileNotFoundException; the throw keyword just satisfies
            // the compiler, since sneakyThrow never returns.
            throw sneakyThrow(e);
        }
        ParcelFileDescriptor read = pair[0], write = pair[1];
        // The read end is returned at once, so the caller can start reading while the writer
        // thread is still filling the pipe.
        new Thread(new BackupBundleWriter(write, appContext, this, app), "backup-bundle").start();
        return read;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("A bundle is read only");
    }

    @Override
    public String getType(Uri uri) {
        return "application/zip";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("A bundle is read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("A bundle is read only");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is and no
        // wrapper is created.
        throw (T) thrown;
    }
}

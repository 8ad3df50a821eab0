// Stand-in for AndroidAutoSize's InitProvider (the library is not served here): started from the manifest
// before Application.onCreate, it hands the application to AutoSizeConfig.
package me.jessyan.autosize;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public class InitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        Context context = getContext();
        // When there is no usable application context, init is skipped and no activity is adapted.
        // AndroidAutoSize instead falls back to finding the application by reflection.
        if (context != null && context.getApplicationContext() instanceof Application) {
            AutoSizeConfig.getInstance().init((Application) context.getApplicationContext());
        }
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

/*
 * Registers a ContentProvider under the media store authority so that activities under test can
 * list pictures and save one image. install reports external storage as mounted, builds the
 * provider and routes streams opened for item 1 into the file held in saved. insert names that
 * file from DISPLAY_NAME in the cache directory and returns id 1. query then answers the saved
 * item's URI with that file's path and any other URI with the paths in pictures. toastAfterWork
 * polls for the toast that ends a piece of background work.
 */
package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The device's media store: lists the pictures given to it and keeps one saved to the album. */
class MediaStoreStandIn extends ContentProvider {
    /**
     * Paths listed by every query except one for the saved item; tests add to it before opening a
     * picker, and it may be empty.
     */
    final List<String> pictures = new ArrayList<>();
    private Uri savedUri;
    /**
     * The file behind the last insert; it stays null until something is inserted, which tests use
     * to show that nothing was saved.
     */
    File saved;

    static MediaStoreStandIn install() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        MediaStoreStandIn store = Robolectric.buildContentProvider(MediaStoreStandIn.class).create(MediaStore.AUTHORITY).get();
        // The supplier reads saved only when a stream is opened, so insert must come before the
        // write it serves.
        shadowOf(store.getContext().getContentResolver()).registerOutputStreamSupplier(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), () -> {
                    try {
                        return new FileOutputStream(store.saved);
                    } catch (FileNotFoundException e) {
                        // The supplier cannot throw a checked exception, so a missing file is
                        // rethrown unchecked.
                        throw new IllegalStateException(e);
                    }
                });
        return store;
    }

    /** Waits for background work to end in a toast and gives its text. */
    static String toastAfterWork() throws InterruptedException {
        // Clearing first means an older toast cannot end the wait.
        ShadowToast.reset();
        // At most 250 rounds of 20 ms, about 5 s, running the main looper each round; if no toast
        // comes, the return line fails with a NullPointerException.
        for (int i = 0; i < 250 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
        // Only the DATA column is filled: the saved URI yields the one saved path, and any other
        // URI lists pictures.
        for (String path : uri.equals(savedUri) ? Collections.singletonList(saved.getPath()) : pictures) {
            rows.addRow(new Object[]{path});
        }
        return rows;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Each insert replaces the previous file and URI, and the id is always 1, matching the URI
        // whose stream install routes to saved.
        saved = new File(getContext().getCacheDir(), values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        savedUri = ContentUris.withAppendedId(uri, 1);
        return savedUri;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Deletions report no rows removed and change nothing.
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Updates report one row changed without storing anything.
        return 1;
    }
}

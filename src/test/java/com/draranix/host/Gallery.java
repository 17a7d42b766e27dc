/*
 * A content provider, registered under the media store authority, that serves the pictures saved
 * by add. add writes a JPEG into the public pictures folder and returns a media store image uri
 * whose id selects the file. query answers with that id and the file path in DATA, and openFile
 * opens the same file read-only. The insert, delete and update methods change nothing.
 */
package com.draranix.host;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The device's gallery (the media store's images), which Robolectric leaves out: a picked picture's row (its
 * file path, DATA) and its content, as the app reads them through the content uri the gallery app returns.
 */
public class Gallery extends ContentProvider {

    /** Saves a picture in the device's pictures and returns its content uri. */
    static Uri add(Bitmap picture) throws IOException {
        File dir = dir();
        dir.mkdirs();
        // The id is one more than the number of files already in the folder, so the first picture
        // is IMG_1.jpg and the third gets id 3; that id both names the file and ends the returned
        // uri.
        long id = dir.list().length + 1;
        try (FileOutputStream out = new FileOutputStream(file(id))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Setting the provider up binds the media store authority to this class in the resolver,
        // so the uri returned below is answered here.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    private static File dir() {
        return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    }

    private static File file(long id) {
        return new File(dir(), "IMG_" + id + ".jpg");
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor rows = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
        File file = file(ContentUris.parseId(uri));
        // An id with no file gives a cursor that has the two columns but no row.
        if (file.exists()) {
            rows.addRow(new Object[]{ContentUris.parseId(uri), file.getPath()});
        }
        return rows;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // A missing file makes ParcelFileDescriptor.open throw FileNotFoundException, which
        // reaches the reader through the resolver.
        return ParcelFileDescriptor.open(file(ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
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

package com.minezo.custom;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns picked content into a file of the app's own that can be read by path.
 */
public class FileUtil {

    /**
     * Copies the content behind uri into a new file in the cache directory and returns it.
     */
    public static File from(Context context, Uri uri) throws IOException {
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new IOException("Cannot open " + uri);
        }
        String name = uri.getLastPathSegment();
        File file = File.createTempFile("picked", "-" + (name == null ? "image" : new File(name).getName()), context.getCacheDir());
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            inputStream.close();
            out.close();
        }
        return file;
    }
}

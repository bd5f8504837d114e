/*
 * Stores the user's header image as a fixed JPEG file in a directory on external storage, and
 * checks or requests the storage permission it needs. setHeaderImageUri replaces that file with a
 * copy of the cropped image, and getHeaderImageFile returns the same path for readers.
 */
package com.pribelix.app.logic;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.DisplayMetrics;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class HeaderImageLogic {

    public static final int ASPECT_X = 304;
    public static final int ASPECT_Y = 154;

    private static final String KYUDOSCORE_DIR = Environment.getExternalStorageDirectory().getPath() + "/kyudoscorebook/";
    private static final String FILE_NAME = "header_image.jpeg";

    /**
     * Converts dp to pixels with truncation: 3 at density 1.5 gives 4.5, returned as 4.
     */
    public static int getDensitySize(int size, DisplayMetrics displayMetrics){
        return (int) (size * displayMetrics.density);
    }

    public static File getHeaderImageFile() {
        return new File(KYUDOSCORE_DIR + FILE_NAME);
    }

    public static void setHeaderImageUri(Uri croppedUri) {
        File file = new File(KYUDOSCORE_DIR + FILE_NAME);
        // Only the direct parent directory is created.
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdir();
        }
        if (file.exists()) {
            file.delete();
        }

        FileChannel src = null;
        FileChannel dst = null;
        try {
            // The URI's path is read as a local file path.
            src = new FileInputStream(new File(croppedUri.getPath())).getChannel();
            dst = new FileOutputStream(file).getChannel();
            // Copies the whole source file in one transfer from position 0.
            src.transferTo(0, src.size(), dst);
        } catch (IOException e) {
            // Copy errors are printed and not rethrown.
            e.printStackTrace();
        } finally {
            // Each channel is closed on its own, so a failure closing the source still lets the
            // destination close.
            if (src != null) {
                try {
                    src.close();
                } catch (IOException e) {
                }
            }
            if (dst != null) {
                try {
                    dst.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * AndroidのバージョンによってPermissionを確認
     */
    public static boolean canWriteStorage(Context context) {
        // From API 23 this permission is granted at runtime and has to be checked; below that it
        // is granted at install.
        if (Build.VERSION.SDK_INT >= 23) {
            int response = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (response == PackageManager.PERMISSION_GRANTED) {
                return true;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Permissionを取得
     */
    public static void requestPermission(Activity activity) {
        // Asks for write and read together with request code 0, and the answer arrives in the
        // activity's permission callback.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 0);
    }
}

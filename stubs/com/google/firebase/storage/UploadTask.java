// Stand-in for firebase-storage (not served by the registry): copies a local file into the bucket
// folder.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UploadTask extends StorageTask<UploadTask.TaskSnapshot> {
    private final Uri source;
    private final File target;

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(long transferred, long total) {
            super(transferred, total);
        }
    }

    UploadTask(Uri source, File target) {
        this.source = source;
        this.target = target;
    }

    @Override
    InputStream openSource() throws IOException {
        return new FileInputStream(source.getPath());
    }

    @Override
    OutputStream openTarget() throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new FileOutputStream(target);
    }

    @Override
    long totalBytes() {
        return new File(source.getPath()).length();
    }

    @Override
    TaskSnapshot snapshot(long transferred, long total) {
        return new TaskSnapshot(transferred, total);
    }
}

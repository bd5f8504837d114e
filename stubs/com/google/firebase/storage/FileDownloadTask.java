// Stand-in for firebase-storage (not served by the registry): copies an object of the bucket folder to
// a local file; a missing object fails.
package com.google.firebase.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileDownloadTask extends StorageTask<FileDownloadTask.TaskSnapshot> {
    private final File source;
    private final File target;

    public static class TaskSnapshot extends StorageTask.SnapshotBase {
        TaskSnapshot(long transferred, long total) {
            super(transferred, total);
        }
    }

    FileDownloadTask(File source, File target) {
        this.source = source;
        this.target = target;
    }

    @Override
    InputStream openSource() throws IOException {
        return new FileInputStream(source);
    }

    @Override
    OutputStream openTarget() throws IOException {
        return new FileOutputStream(target);
    }

    @Override
    long totalBytes() {
        return source.length();
    }

    @Override
    TaskSnapshot snapshot(long transferred, long total) {
        return new TaskSnapshot(transferred, total);
    }
}

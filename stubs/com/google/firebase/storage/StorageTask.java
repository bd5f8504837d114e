// Stand-in for firebase-storage (not served by the registry): a copy of one file to another that runs
// on the main looper after the caller has added its listeners, reporting progress as the bytes go.
package com.google.firebase.storage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Copies the source file to the target on the main looper, later than the constructor, and the
 * copy itself runs on the main thread, not in the background as in Firebase. After each 8 KiB
 * chunk every progress listener gets a fresh snapshot; the task ends with the final snapshot or a
 * StorageException.
 */
public abstract class StorageTask<SnapshotT extends StorageTask.SnapshotBase> extends Task<SnapshotT> {
    private static final int CHUNK = 8 * 1024;
    private final List<OnProgressListener<? super SnapshotT>> progressListeners = new ArrayList<>();

    public static class SnapshotBase {
        private final long bytesTransferred;
        private final long totalByteCount;

        SnapshotBase(long bytesTransferred, long totalByteCount) {
            this.bytesTransferred = bytesTransferred;
            this.totalByteCount = totalByteCount;
        }

        public long getBytesTransferred() {
            return bytesTransferred;
        }

        public long getTotalByteCount() {
            return totalByteCount;
        }
    }

    private final File source;
    private final File target;

    StorageTask(File source, File target) {
        this.source = source;
        this.target = target;
        new Handler(Looper.getMainLooper()).post(this::run);
    }

    abstract SnapshotT snapshot(long transferred, long total);

    /** A missing source fails; the target's folders are made as needed. */
    private void run() {
        long transferred = 0;
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            setException(new StorageException(new IOException("cannot create " + parent)));
            return;
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            long total = source.length();
            byte[] buffer = new byte[CHUNK];
            for (int n = in.read(buffer); n >= 0; n = in.read(buffer)) {
                out.write(buffer, 0, n);
                transferred += n;
                for (OnProgressListener<? super SnapshotT> listener : progressListeners) {
                    listener.onProgress(snapshot(transferred, total));
                }
            }
            out.flush();
            setResult(snapshot(transferred, total));
        } catch (IOException e) {
            setException(new StorageException(e));
        }
    }

    public StorageTask<SnapshotT> addOnProgressListener(OnProgressListener<? super SnapshotT> listener) {
        progressListeners.add(listener);
        return this;
    }

    @Override
    public StorageTask<SnapshotT> addOnCompleteListener(OnCompleteListener<SnapshotT> listener) {
        super.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public StorageTask<SnapshotT> addOnCompleteListener(Activity activity, OnCompleteListener<SnapshotT> listener) {
        super.addOnCompleteListener(listener);
        return this;
    }

    @Override
    public StorageTask<SnapshotT> addOnSuccessListener(OnSuccessListener<? super SnapshotT> listener) {
        super.addOnSuccessListener(listener);
        return this;
    }

    @Override
    public StorageTask<SnapshotT> addOnFailureListener(OnFailureListener listener) {
        super.addOnFailureListener(listener);
        return this;
    }
}

// Stand-in for firebase-storage (not served by the registry): a failed transfer, such as a missing
// object.
package com.google.firebase.storage;

import java.io.IOException;

public class StorageException extends Exception {
    StorageException(IOException cause) {
        super(cause.getMessage(), cause);
    }
}

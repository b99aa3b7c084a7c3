/*
 * Declares a final checked exception, an IOException subtype that carries only a message.
 */
package unnamed;

import java.io.IOException;

public final class StorageException extends IOException {
    public StorageException(String string) {
        super(string);
    }
}

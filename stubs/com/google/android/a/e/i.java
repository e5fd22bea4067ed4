// Stand-in for the media library's I/O exception, thrown when reading an input fails.
package com.google.android.a.e;

import java.io.IOException;

public class i extends IOException {
    public i(String message) {
        super(message);
    }
}

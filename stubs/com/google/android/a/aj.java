// Stand-in for the media library's track format; c_2 only keeps and returns it.
package com.google.android.a;

public class aj {
}

// Stand-in for the media library's buffer allocator; c.m keeps its bytes in an array of its own.
package com.google.android.a.e;

public class b {
}

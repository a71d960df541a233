// Stand-in for Glide (com.github.bumptech.glide): entry point of the image loads.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    public static RequestManager with(Context context) {
        return new RequestManager();
    }
}

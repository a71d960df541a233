// Stand-in for Glide's RequestManager (com.github.bumptech.glide).
package com.bumptech.glide;

public final class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}

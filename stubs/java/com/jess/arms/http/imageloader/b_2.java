// Stand-in for the MVP framework's image loader: only created with its strategy and handed on, no
// job loads an image.
package com.jess.arms.http.imageloader;

public class b_2 {
    private final com.jess.arms.http.imageloader.glide.b_2 strategy;

    public b_2(com.jess.arms.http.imageloader.glide.b_2 strategy) {
        this.strategy = strategy;
    }
}

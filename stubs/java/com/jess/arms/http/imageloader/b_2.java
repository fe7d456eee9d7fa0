// Stand-in for the MVP framework's image loader: only created with its strategy and handed on, no
// job loads an image.
package com.jess.arms.http.imageloader;

import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;

public class b_2 {
    private final GlideImageLoaderStrategy strategy;

    public b_2(GlideImageLoaderStrategy strategy) {
        this.strategy = strategy;
    }
}

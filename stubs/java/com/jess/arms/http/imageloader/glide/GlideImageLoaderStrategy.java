// Stand-in for the MVP framework's Glide loading strategy: only created and handed on.
package com.jess.arms.http.imageloader.glide;

public class GlideImageLoaderStrategy {
}

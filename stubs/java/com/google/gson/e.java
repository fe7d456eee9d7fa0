// Stand-in: Gson under the shrunk name the code calls; holds the served Gson.
package com.google.gson;

public final class e {
    private final Gson gson;

    e(Gson gson) {
        this.gson = gson;
    }

    public Gson gson() {
        return gson;
    }
}

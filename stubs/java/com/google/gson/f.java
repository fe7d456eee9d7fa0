// Stand-in: GsonBuilder under the shrunk name the code calls; hands on to the served GsonBuilder.
package com.google.gson;

public final class f {
    private final GsonBuilder builder = new GsonBuilder();

    /** Writes null fields too. */
    public f a() {
        builder.serializeNulls();
        return this;
    }

    /** Writes maps with complex keys as arrays of entries. */
    public f b() {
        builder.enableComplexMapKeySerialization();
        return this;
    }

    public e create() {
        return new e(builder.create());
    }
}

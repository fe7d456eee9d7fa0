// Stand-in for the MVP framework's request logger: only its log level is handed to the builder.
package com.jess.arms.http.log;

public class RequestInterceptor {
    public enum Level {
        NONE
    }
}

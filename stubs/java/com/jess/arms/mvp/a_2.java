// Stand-in for the MVP framework's model type: a() releases what the model holds.
package com.jess.arms.mvp;

public interface a_2 {
    void a();
}

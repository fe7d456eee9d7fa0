// Stand-in for the MVP framework's model type: onDestroy() releases what the model holds.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}

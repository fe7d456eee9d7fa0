// Stand-in for the MVP framework's view type.
package com.jess.arms.mvp;

public interface IView {
}

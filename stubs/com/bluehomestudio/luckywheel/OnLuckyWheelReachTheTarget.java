// Replaces the luckywheel library's OnLuckyWheelReachTheTarget, which no registry here serves; see README.
package com.bluehomestudio.luckywheel;

public interface OnLuckyWheelReachTheTarget {
    void onReachTarget();
}

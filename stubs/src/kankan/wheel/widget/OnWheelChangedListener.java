// Stand-in for Android Wheel (kankan.wheel, not served on Maven Central): hears the wheel's current item change.
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

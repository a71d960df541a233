// Stand-in for KeyboardVisibilityEvent's listener (net.yslibrary.keyboardvisibilityevent 3.0.0-RC3).
package net.yslibrary.android.keyboardvisibilityevent;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}

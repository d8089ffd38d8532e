package android.support.v4.a;

import android.app.FragmentManager;

/**
 * Small replacement for the outside support library's fragment manager, which the app hands on
 * under an obfuscated name. It holds the platform FragmentManager.
 */
public class n {
    final FragmentManager manager;

    n(FragmentManager manager) {
        this.manager = manager;
    }
}

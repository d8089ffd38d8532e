package android.support.v4.app;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;

/**
 * Small replacement for the outside support library's FragmentActivity, which the app extends,
 * built on the platform Activity and its fragments.
 */
public class FragmentActivity extends Activity {

    /** The fragment manager of this activity. */
    public FragmentManager getSupportFragmentManager() {
        return getFragmentManager();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pages are built again from the adapter when the activity is created again, in new
        // containers, so the platform must not restore the old ones.
        outState.remove("android:fragments");
    }
}

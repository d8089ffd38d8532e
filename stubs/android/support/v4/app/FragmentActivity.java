package android.support.v4.a;

import android.app.Activity;
import android.os.Bundle;

/**
 * Small replacement for the outside support library's FragmentActivity, which the app extends
 * under an obfuscated name, built on the platform Activity.
 */
public class h extends Activity {

    /** The fragment manager of this activity. */
    public n d() {
        return new n(getFragmentManager());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The pages are built again from the adapter when the activity is created again, in new
        // containers, so the platform must not restore the old ones.
        outState.remove("android:fragments");
    }
}

package android.support.v4.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Small replacement for the outside support library's Fragment, which the app extends under an
 * obfuscated name, built on the platform Fragment. Subclasses give their view through a().
 */
public class e extends Fragment {

    /** The fragment's view; none unless a subclass gives one. */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    /** Sets the fragment's arguments. */
    public void b(Bundle arguments) {
        setArguments(arguments);
    }

    /** The activity the fragment is in. */
    public Activity b() {
        return getActivity();
    }

    /** Starts an activity from the fragment. */
    public void a(Intent intent) {
        startActivity(intent);
    }
}

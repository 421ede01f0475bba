// Stand-in for the support library's DialogFragment, on the platform's DialogFragment.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class DialogFragment extends Fragment {
    public Dialog mDialog;

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        // An override that skips super leaves mDialog unset here; the library stores whatever
        // onCreateDialog returns.
        mDialog = super.onCreateDialog(savedState);
        return mDialog;
    }

    public void show(FragmentManager manager, String tag) {
        mFragmentManager = manager;
        show(manager.manager, tag);
    }
}

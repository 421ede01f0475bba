// Stand-in for the support library's DialogFragment, on the platform's DialogFragment.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;

public class h extends Fragment {
    public Dialog f;

    @Override
    public Dialog onCreateDialog(Bundle savedState) {
        f = super.onCreateDialog(savedState);
        return f;
    }

    public void a(m manager, String tag) {
        B = manager;
        show(manager.manager, tag);
    }

    public void a(boolean allowStateLoss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}

/*
 * Shows the account-linking prompt as a dialog fragment and binds its views through the generated
 * LinkAccountFragment_ViewBinding. The link button opens UberLoginDialog, and the second button
 * opens a fixed web address through UrlOpener.
 */
package me.talnelin.login;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import me.talnelin.R;
import me.talnelin.UrlOpener;

public class LinkAccountFragment extends DialogFragment {

    @BindView
    Button linkAccountBtn;
    @BindView
    TextView agreementBtn;
    private View rootView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.link_account_fragment, container, false);
        ButterKnife.bind(this, rootView);

        // Clears any text transformation, such as a theme's all-caps, so the button label is shown
        // exactly as written in the layout.
        linkAccountBtn.setTransformationMethod(null);
        // Without LinkMovementMethod, links inside the agreement text would be drawn but would not
        // respond to taps.
        agreementBtn.setMovementMethod(LinkMovementMethod.getInstance());

        return rootView;
    }

    @OnClick
    void onLinkAccountButtonClicked() {
        // A new dialog instance is created and shown under the tag "uberlogin" on each click.
        UberLoginDialog.newInstance().show(mFragmentManager, "uberlogin");
    }

    @OnClick
    void onDownloadOfficialUberButtonClicked() {
        UrlOpener.open("https://m.uber.com/ul/?client_id=YOUR_UBER_CLIENT_ID", getActivity().getApplication());
    }
}

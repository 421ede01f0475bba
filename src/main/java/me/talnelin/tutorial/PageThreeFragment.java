/*
 * Shows the third tutorial page by inflating its layout without attaching it to the container,
 * leaving the attach to the fragment framework.
 */
package me.talnelin.tutorial;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import me.talnelin.R;

public final class PageThreeFragment extends Fragment {

    @Override public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.tutorial_page_3_fragment, viewGroup, false);
    }
}

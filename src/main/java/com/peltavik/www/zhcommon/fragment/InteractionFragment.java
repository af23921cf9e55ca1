/*
 * Displays a static interaction screen: it only inflates fragemnt_interaction without attaching
 * it, and it holds no state, requests or listeners.
 */
package com.peltavik.www.zhcommon.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peltavik.www.zhcommon.R;

public class InteractionFragment extends Fragment {
    public static Fragment newInstance() {
        return new InteractionFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragemnt_interaction, container, false);
    }
}

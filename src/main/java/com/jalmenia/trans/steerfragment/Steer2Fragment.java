package com.jalmenia.trans.steerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalmenia.trans.databinding.FragmentSteer2Binding;

/**
 * Guide page 2 of SteerActivity; the page is the layout fragment_steer2 alone.
 */
public class Steer2Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSteer2Binding.inflate(inflater, container, false).getRoot();
    }
}

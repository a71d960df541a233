package com.jalmenia.trans.steerfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.jalmenia.trans.databinding.FragmentSteer1Binding;

/**
 * Guide page 1 of SteerActivity; the page is the layout fragment_steer1 alone.
 */
public class Steer1Fragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return FragmentSteer1Binding.inflate(inflater, container, false).getRoot();
    }
}

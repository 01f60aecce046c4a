package com.elrivia.sun.ui.fragment.patient;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.elrivia.sun.ui.activity.patient.address.AddressAddActivity;
import com.elrivia.sun.ui.fragment.BaseFragment;

/**
 * Key of the address editor's args; opened by name it hands the args on to AddressAddActivity.
 */
public class AddressAddFragment extends BaseFragment {

    public static final String TAG = "AddressAddFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(requireContext(), AddressAddActivity.class);
        if (getArguments() != null) intent.putExtras(getArguments());
        startActivity(intent);
        requireActivity().finish();
    }
}

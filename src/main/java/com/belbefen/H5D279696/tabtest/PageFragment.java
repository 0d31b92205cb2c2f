/*
 * Shows a page name in a single text view; the name is carried in the fragment's arguments rather
 * than in a field.
 */
package com.belbefen.H5D279696.tabtest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belbefen.H5D279696.R;

public class   PageFragment extends Fragment {
    private static final String PAGE_NAME_KEY = "PAGE_NAME_KEY";

    /**
     * Putting the name in the arguments lets it survive recreation, because the framework restores
     * the arguments when it re-instantiates the fragment.
     */
    public static PageFragment getInstance(String pagerName) {
        Bundle bundle = new Bundle();
        bundle.putString(PAGE_NAME_KEY, pagerName);

        PageFragment pageFragment = new PageFragment();
        pageFragment.setArguments(bundle);
        return pageFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_page,container,false);
        TextView tv= (TextView) view.findViewById(R.id.tv_page_name);
        // Depends on getInstance: a PageFragment built with its bare constructor has no arguments
        // and fails here.
        tv.setText(getArguments().getString(PAGE_NAME_KEY));
        return view;
    }
}

/*
 * Binds the toolbar title, the topic list and the empty-state text of the topics screen, and wires
 * the toolbar's left area to onClick through a debouncing listener. unbind clears the three fields
 * and the listener, and may run only once.
 */
package com.belbefen.H5D279696.view.listoftopics;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;

public class ListOfTopicsActivity_ViewBinding implements Unbinder {
    private ListOfTopicsActivity target;
    private View view_toolbar_framelayout_left;

    public ListOfTopicsActivity_ViewBinding(ListOfTopicsActivity target) {
        // The decor view is the root in which each required id is looked up.
        this(target, target.getWindow().getDecorView());
    }

    public ListOfTopicsActivity_ViewBinding(final ListOfTopicsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar_tv_show = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_show, "field 'toolbar_tv_show'", TextView.class);
        // A missing id, or a view of another type, raises IllegalStateException at bind time
        // rather than leaving a null field.
        target.listoftopics_recyclerview_show = Utils.findRequiredViewAsType(source, R.id.listoftopics_recyclerview_show, "field 'listoftopics_recyclerview_show'", RecyclerView.class);
        target.listoftopics_tv_empty = Utils.findRequiredViewAsType(source, R.id.listoftopics_tv_empty, "field 'listoftopics_tv_empty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_framelayout_left, "method 'onClick'");
        view_toolbar_framelayout_left = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ListOfTopicsActivity target = this.target;
        // Clearing target first makes any second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar_tv_show = null;
        target.listoftopics_recyclerview_show = null;
        target.listoftopics_tv_empty = null;

        // Dropping the listener releases the wrapper's hold on the activity.
        view_toolbar_framelayout_left.setOnClickListener(null);
        view_toolbar_framelayout_left = null;
    }
}

/*
 * Binds the five view fields of an AttentionFragment by finding each id in the given root view and
 * casting it to the field's type, then sets the fields back to null on unbind. The constructor
 * keeps the fragment so that unbind can clear the same fields, and unbind works only once, since a
 * second call finds target null and throws.
 */
package com.belbefen.H5D279696.view.boardwall;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belbefen.H5D279696.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AttentionFragment_ViewBinding implements Unbinder {
    private AttentionFragment target;

    public AttentionFragment_ViewBinding(AttentionFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error Butter Knife raises when the id is missing
        // from the layout or the view has another type.
        target.dongtai_smartrefreshlayout = Utils.findRequiredViewAsType(source, R.id.dongtai_smartrefreshlayout, "field 'dongtai_smartrefreshlayout'", SmartRefreshLayout.class);
        target.dongtai_content_no = Utils.findRequiredViewAsType(source, R.id.dongtai_content_no, "field 'dongtai_content_no'", RelativeLayout.class);
        target.empty_page_tv_content = Utils.findRequiredViewAsType(source, R.id.empty_page_tv_content, "field 'empty_page_tv_content'", TextView.class);
        target.dongtai_content_linearlayout_yes = Utils.findRequiredViewAsType(source, R.id.dongtai_content_linearlayout_yes, "field 'dongtai_content_linearlayout_yes'", LinearLayout.class);
        target.recyclerview_dongtai = Utils.findRequiredViewAsType(source, R.id.recyclerview_dongtai, "field 'recyclerview_dongtai'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AttentionFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are, so a second unbind call hits the check above and throws.
        this.target = null;

        target.dongtai_smartrefreshlayout = null;
        target.dongtai_content_no = null;
        target.empty_page_tv_content = null;
        target.dongtai_content_linearlayout_yes = null;
        target.recyclerview_dongtai = null;
    }
}

/*
 * Converts type to its decimal string, for example 2 to "2", always passes "1" as the last
 * StudentInfoAdapter argument, and adds nothing else.
 */
package com.belbefen.H5D279696.adapter;

import android.content.Context;

import com.belbefen.H5D279696.bean.StudentInfoBean;

import java.util.List;

/**
 * 本校新生/老乡列表：type为1时显示学院，为2时显示家乡，不显示距离
 */
public class NewStudentInfoAdapter extends StudentInfoAdapter {

    public NewStudentInfoAdapter(Context context, List<StudentInfoBean.MessageDTO> list, int type) {
        super(context, list, String.valueOf(type), "1");
    }
}

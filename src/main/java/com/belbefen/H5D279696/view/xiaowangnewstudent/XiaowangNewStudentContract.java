/*
 * Holds only a package-private View interface that adds nothing to XiaowangNewFamilyContract.View.
 */
package com.belbefen.H5D279696.view.xiaowangnewstudent;

import com.belbefen.H5D279696.view.xiaowangnewfamily.XiaowangNewFamilyContract;

/**
 * 同学列表与老乡列表的页面回调相同
 */
public class XiaowangNewStudentContract {

    interface View extends XiaowangNewFamilyContract.View {
    }
}
